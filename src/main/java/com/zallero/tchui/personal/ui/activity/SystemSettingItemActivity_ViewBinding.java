/*
 * Finds the list, back view, title text and title layout of SystemSettingItemActivity in the
 * source, stores them in the target's fields, and routes the back view's clicks to onViewClicked.
 * unbind reverses this by nulling the fields and removing the listener, so it only works after
 * construction and only once.
 */
package com.zallero.tchui.personal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;

/**
 * Binds SystemSettingItemActivity's list and title bar, and its back view to onViewClicked.
 */
public class SystemSettingItemActivity_ViewBinding<T extends SystemSettingItemActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener from this same view.
   */
  private View view2131755601;

  public SystemSettingItemActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
    // Every lookup here is required, so a layout missing one of these ids fails the binding
    // immediately.
    view = finder.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onViewClicked'");
    target.ivback = finder.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    view2131755601 = view;
    // The debouncing listener ignores a quick repeat of a click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvtitle = finder.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.rltitle = finder.findRequiredViewAsType(source, R.id.rltitle, "field 'rltitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyrectclerview = null;
    target.ivback = null;
    target.tvtitle = null;
    target.rltitle = null;

    view2131755601.setOnClickListener(null);
    view2131755601 = null;

    this.target = null;
  }
}
