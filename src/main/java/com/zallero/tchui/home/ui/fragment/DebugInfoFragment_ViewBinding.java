/*
 * Connects a DebugInfoFragment to its layout. The constructor looks up four required views into
 * the target's fields and wires the navToMyBottle and back views to the matching methods through
 * debouncing click listeners. unbind reverses this by nulling those fields, removing both
 * listeners and dropping the target, so it works only once; a second call throws
 * IllegalStateException.
 */
package com.zallero.tchui.home.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.tchui.R;

public class DebugInfoFragment_ViewBinding<T extends DebugInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the navToMyBottle view; the next field does
   * the same for back.
   */
  private View view2131756323;

  private View view2131756326;

  public DebugInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView fails when the id is missing from the inflated layout, so every id listed
    // here must exist in it.
    target.infoList = finder.findRequiredView(source, R.id.infoList, "field 'infoList'");
    target.myBottles = finder.findRequiredView(source, R.id.myBottles, "field 'myBottles'");
    target.bottleRecycler = finder.findRequiredViewAsType(source, R.id.bottleRecycler, "field 'bottleRecycler'", RecyclerView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.navToMyBottle, "method 'navToMyBottle'");
    view2131756323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navToMyBottle();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view2131756326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.infoList = null;
    target.myBottles = null;
    target.bottleRecycler = null;
    target.swipeRefresh = null;

    view2131756323.setOnClickListener(null);
    view2131756323 = null;
    view2131756326.setOnClickListener(null);
    view2131756326 = null;

    this.target = null;
  }
}
