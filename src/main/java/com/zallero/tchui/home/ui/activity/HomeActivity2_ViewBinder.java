/*
 * Creates a HomeActivity2_ViewBinding for the given target, finder and source and returns it as
 * the Unbinder.
 */
package com.zallero.tchui.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeActivity2_ViewBinder implements ViewBinder<HomeActivity2> {
  @Override
  public Unbinder bind(Finder finder, HomeActivity2 target, Object source) {
    return new HomeActivity2_ViewBinding<>(target, finder, source);
  }
}
