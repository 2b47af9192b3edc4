/*
 * Binds HomeActivity's four view fields and wires the main, info and my views to the activity's
 * methods of the same names; unbind reverses both. The three clickable views are kept in fields of
 * their own because unbind must detach their listeners after the activity's fields are cleared. A
 * second unbind throws, since target is set to null at the end.
 */
package com.zallero.tchui.home.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.tchui.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the view bound to R.id.main.
   */
  private View view2131755491;

  private View view2131755492;

  private View view2131755493;

  public HomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view in turn, and its value is copied into the matching field
    // before the next lookup.
    View view;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.topBk = finder.findRequiredView(source, R.id.topBk, "field 'topBk'");
    target.bottomBk = finder.findRequiredView(source, R.id.bottomBk, "field 'bottomBk'");
    target.driftBottleWrap = finder.findRequiredViewAsType(source, R.id.driftBottleWrap, "field 'driftBottleWrap'", ViewGroup.class);
    view = finder.findRequiredView(source, R.id.main, "method 'main'");
    view2131755491 = view;
    // This is a debouncing listener, so a quick double tap reaches target.main only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.main();
      }
    });
    view = finder.findRequiredView(source, R.id.info, "method 'info'");
    view2131755492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info();
      }
    });
    view = finder.findRequiredView(source, R.id.my, "method 'my'");
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.my();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.topBk = null;
    target.bottomBk = null;
    target.driftBottleWrap = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view2131755491.setOnClickListener(null);
    view2131755491 = null;
    view2131755492.setOnClickListener(null);
    view2131755492 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;

    this.target = null;
  }
}
