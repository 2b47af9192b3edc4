/*
 * Connects DebugMainFragment's view fields and click handlers to views found in a layout source
 * through Butter Knife. The constructor looks up each view by id and stores eleven fields plus the
 * publish view on the target. It also attaches debouncing listeners that forward clicks to the
 * target's methods, and keeps the eight listener views in fields of its own. unbind reverses this
 * by clearing the target's fields, detaching each listener and dropping the target, and it may run
 * only once per binding.
 */
package com.zallero.tchui.home.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.zallero.tchui.common.widget.ninegrid4.MultiImageView;

public class DebugMainFragment_ViewBinding<T extends DebugMainFragment> implements Unbinder {
  /**
   * Set first so that unbind can check it, and null after unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Each of these eight fields holds a view that got a click listener, so unbind can detach it
   * later without looking it up again.
   */
  private View view7f0e0092;

  private View view7f0e00fe;

  private View view7f0e00ff;

  private View view7f0e0102;

  private View view7f0e0103;

  private View view7f0e0105;

  private View view7f0e01af;

  private View view7f0e0106;

  /**
   * Every lookup is required: findRequiredView and findRequiredViewAsType throw when the id is
   * missing from source, and the error names the quoted description. The typed variant also fails
   * when the view is not of the given class.
   */
  public DebugMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.driftBottleWrap = finder.findRequiredViewAsType(source, R.id.driftBottleWrap, "field 'driftBottleWrap'", ViewGroup.class);
    target.publishDynamicBox = finder.findRequiredView(source, R.id.publishDynamicBox, "field 'publishDynamicBox'");
    target.driftBottleBox = finder.findRequiredView(source, R.id.driftBottleBox, "field 'driftBottleBox'");
    target.driftBottleCoverd = finder.findRequiredViewAsType(source, R.id.driftBottleCoverd, "field 'driftBottleCoverd'", ViewGroup.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.throwDriftBottle = finder.findRequiredViewAsType(source, R.id.throwDriftBottle, "field 'throwDriftBottle'", ImageView.class);
    target.trendsNine = finder.findRequiredViewAsType(source, R.id.trendsNine, "field 'trendsNine'", MultiImageView.class);
    target.contentInput = finder.findRequiredViewAsType(source, R.id.contentInput, "field 'contentInput'", EditText.class);
    // The publish view is both a target field and a click source, so it is stored twice, and
    // unbind clears both references.
    view = finder.findRequiredView(source, R.id.publish, "field 'publish' and method 'publish'");
    target.publish = view;
    view7f0e0106 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not call publish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
    view = finder.findRequiredView(source, R.id.refresh, "method 'getDynamicData'");
    view7f0e00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getDynamicData();
      }
    });
    view = finder.findRequiredView(source, R.id.publicDynamic, "method 'publicDynamic'");
    view7f0e00ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publicDynamic();
      }
    });
    view = finder.findRequiredView(source, R.id.wrap, "method 'hiddenAllBox'");
    view7f0e0092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hiddenAllBox();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view7f0e0105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = finder.findRequiredView(source, R.id.closeDriftBottleBox, "method 'closeDriftBottleBox'");
    view7f0e0102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDriftBottleBox();
      }
    });
    view = finder.findRequiredView(source, R.id.chat, "method 'navToMiChatActivity'");
    view7f0e0103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navToMiChatActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.addPhoto, "method 'addPhoto'");
    view7f0e01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPhoto();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so that the null check and the clearing below work on one reference.
    T target = this.target;
    // A second call fails here because the first call ended by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.driftBottleWrap = null;
    target.publishDynamicBox = null;
    target.driftBottleBox = null;
    target.driftBottleCoverd = null;
    target.nickname = null;
    target.time = null;
    target.avatar = null;
    target.content = null;
    target.throwDriftBottle = null;
    target.trendsNine = null;
    target.contentInput = null;
    target.publish = null;

    // Each anonymous listener captures target, so detaching the listeners stops these views from
    // keeping the fragment reachable.
    view7f0e0106.setOnClickListener(null);
    view7f0e0106 = null;
    view7f0e00fe.setOnClickListener(null);
    view7f0e00fe = null;
    view7f0e00ff.setOnClickListener(null);
    view7f0e00ff = null;
    view7f0e0092.setOnClickListener(null);
    view7f0e0092 = null;
    view7f0e0105.setOnClickListener(null);
    view7f0e0105 = null;
    view7f0e0102.setOnClickListener(null);
    view7f0e0102 = null;
    view7f0e0103.setOnClickListener(null);
    view7f0e0103 = null;
    view7f0e01af.setOnClickListener(null);
    view7f0e01af = null;

    // Cleared last, after every use of target above.
    this.target = null;
  }
}
