/*
 * Looks up each required view of a SystemSettingActivity2 in the given source and stores it in the
 * matching target field. Taps on ten of these views all go to the single
 * target.onViewClicked(View), which must tell rows apart by the view it receives. The ten
 * clickable views are also kept in the private view fields, so unbind can take their listeners off
 * later. The constructor does all the binding at once. unbind then clears the target's fields and
 * listeners, and may run only once per binding, because a second call throws.
 */
package com.zallero.tchui.personal.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;

/**
 * Generic over T, so a subclass of SystemSettingActivity2 can use the same binding. The fields it
 * sets must be reachable from this package, because they are assigned directly.
 */
public class SystemSettingActivity2_ViewBinding<T extends SystemSettingActivity2> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. unbind checks it for null to refuse a
   * second call.
   */
  protected T target;

  /**
   * Each of these view fields holds one view that got a click listener, whether or not that view
   * is also stored on the target. This lets unbind reach views such as stv_choosetime, which have
   * no target field.
   */
  private View view2131755979;

  private View view2131755978;

  private View view2131755983;

  private View view2131755980;

  private View view2131755987;

  private View view2131755988;

  private View view2131755986;

  private View view2131755974;

  private View view2131755981;

  private View view2131755982;

  /**
   * Runs every lookup in order. A view missing from source makes the finder throw, so the layout
   * must contain every id used below.
   */
  public SystemSettingActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it carries the found view from lookup to cast, to field and
    // to listener before the next lookup overwrites it.
    View view;
    // The description string only feeds the finder's error message, which names both the field and
    // the click method that need this view.
    view = finder.findRequiredView(source, R.id.stv_newmsg, "field 'stvNewmsg' and method 'onViewClicked'");
    target.stvNewmsg = finder.castView(view, R.id.stv_newmsg, "field 'stvNewmsg'", SuperTextView.class);
    view2131755979 = view;
    // Taps pass through DebouncingOnClickListener, which ignores further taps on any such listener
    // until the main thread runs its next posted task, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view is only stored on the target. It gets no click listener, so it has no view
    // field for unbind.
    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
    view = finder.findRequiredView(source, R.id.stv_denial, "field 'stvDenial' and method 'onViewClicked'");
    target.stvDenial = finder.castView(view, R.id.stv_denial, "field 'stvDenial'", SuperTextView.class);
    view2131755978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_about, "field 'stvAbout' and method 'onViewClicked'");
    target.stvAbout = finder.castView(view, R.id.stv_about, "field 'stvAbout'", SuperTextView.class);
    view2131755983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_clear, "field 'stvClear' and method 'onViewClicked'");
    target.stvClear = finder.castView(view, R.id.stv_clear, "field 'stvClear'", SuperTextView.class);
    view2131755980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_exit, "field 'stvExit' and method 'onViewClicked'");
    target.stvExit = finder.castView(view, R.id.stv_exit, "field 'stvExit'", SuperTextView.class);
    view2131755987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_delete, "field 'stvDelete' and method 'onViewClicked'");
    target.stvDelete = finder.castView(view, R.id.stv_delete, "field 'stvDelete'", SuperTextView.class);
    view2131755988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.change_login_accout, "field 'change_login' and method 'onViewClicked'");
    target.change_login = finder.castView(view, R.id.change_login_accout, "field 'change_login'", SuperTextView.class);
    view2131755986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three buttons and the three bind rows below are fields only, with no listener, so any
    // behavior they have must be attached by the activity itself.
    target.mQQbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_qq_btn, "field 'mQQbtn'", Button.class);
    target.mWXbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_wx_btn, "field 'mWXbtn'", Button.class);
    target.mPHONEbtn = finder.findRequiredViewAsType(source, R.id.setuserinfo_phone_btn, "field 'mPHONEbtn'", Button.class);
    target.stvbindweixin = finder.findRequiredViewAsType(source, R.id.stv_bindweixin, "field 'stvbindweixin'", SuperTextView.class);
    target.stvbindqq = finder.findRequiredViewAsType(source, R.id.stv_bindqq, "field 'stvbindqq'", SuperTextView.class);
    target.stvbindphone = finder.findRequiredViewAsType(source, R.id.stv_bindphone, "field 'stvbindphone'", SuperTextView.class);
    // The last three clickable views are never stored on the target, so the view fields are the
    // only reference unbind has to them.
    view = finder.findRequiredView(source, R.id.stv_choosetime, "method 'onViewClicked'");
    view2131755974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_agreement, "method 'onViewClicked'");
    view2131755981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.stv_privacy, "method 'onViewClicked'");
    view2131755982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the bindings in three steps: target fields first, then the listeners on the kept views,
   * then the target itself. After this, the activity's bound fields are null and must not be used.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind lands here, because the last step of the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stvNewmsg = null;
    target.easyrectclerview = null;
    target.stvDenial = null;
    target.stvAbout = null;
    target.stvClear = null;
    target.stvExit = null;
    target.stvDelete = null;
    target.change_login = null;
    target.mQQbtn = null;
    target.mWXbtn = null;
    target.mPHONEbtn = null;
    target.stvbindweixin = null;
    target.stvbindqq = null;
    target.stvbindphone = null;

    // Removing each listener drops the anonymous listener's hold on target, so these views no
    // longer keep the activity reachable through it.
    view2131755979.setOnClickListener(null);
    view2131755979 = null;
    view2131755978.setOnClickListener(null);
    view2131755978 = null;
    view2131755983.setOnClickListener(null);
    view2131755983 = null;
    view2131755980.setOnClickListener(null);
    view2131755980 = null;
    view2131755987.setOnClickListener(null);
    view2131755987 = null;
    view2131755988.setOnClickListener(null);
    view2131755988 = null;
    view2131755986.setOnClickListener(null);
    view2131755986 = null;
    view2131755974.setOnClickListener(null);
    view2131755974 = null;
    view2131755981.setOnClickListener(null);
    view2131755981 = null;
    view2131755982.setOnClickListener(null);
    view2131755982 = null;

    this.target = null;
  }
}
