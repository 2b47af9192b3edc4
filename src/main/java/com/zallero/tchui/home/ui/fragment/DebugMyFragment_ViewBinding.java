/*
 * Binds DebugMyFragment's avatar, nickname and box fields and routes taps on four views to
 * saveInfo, opinion, set and editNickname. Each lookup throws when its id is missing from source.
 * unbind clears the three fields, detaches the four listeners and drops the target, and a second
 * call throws IllegalStateException.
 */
package com.zallero.tchui.home.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.tchui.R;

public class DebugMyFragment_ViewBinding<T extends DebugMyFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields pairs with one handler, so unbind can remove the listener from the
   * same view.
   */
  private View view7f0e0097;

  private View view7f0e01a5;

  private View view7f0e01a6;

  private View view7f0e00d7;

  public DebugMyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.nickname = finder.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", EditText.class);
    target.box = finder.findRequiredView(source, R.id.box, "field 'box'");
    // The wrap view has no matching field on the target, so it is held only here.
    view = finder.findRequiredView(source, R.id.wrap, "method 'saveInfo'");
    view7f0e0097 = view;
    // Debouncing keeps a fast double tap from calling saveInfo twice, which could otherwise open
    // two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.opinion, "method 'opinion'");
    view7f0e01a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.opinion();
      }
    });
    view = finder.findRequiredView(source, R.id.set, "method 'set'");
    view7f0e01a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.set();
      }
    });
    view = finder.findRequiredView(source, R.id.edit, "method 'editNickname'");
    view7f0e00d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editNickname();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.avatar = null;
    target.nickname = null;
    target.box = null;

    // Removing each listener drops its captured reference to the target, so these views no longer
    // keep the fragment reachable.
    view7f0e0097.setOnClickListener(null);
    view7f0e0097 = null;
    view7f0e01a5.setOnClickListener(null);
    view7f0e01a5 = null;
    view7f0e01a6.setOnClickListener(null);
    view7f0e01a6 = null;
    view7f0e00d7.setOnClickListener(null);
    view7f0e00d7 = null;

    this.target = null;
  }
}
