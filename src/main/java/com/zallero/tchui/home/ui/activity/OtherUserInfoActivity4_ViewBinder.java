/*
 * Each bind call makes a new OtherUserInfoActivity4_ViewBinding and returns it as the Unbinder.
 */
package com.zallero.tchui.home.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of OtherUserInfoActivity4 to OtherUserInfoActivity4_ViewBinding.
 */
public final class OtherUserInfoActivity4_ViewBinder implements ViewBinder<OtherUserInfoActivity4> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoActivity4 target, Object source) {
    // The binding's constructor takes target, finder and source in that order, unlike bind's
    // finder-first parameters.
    return new OtherUserInfoActivity4_ViewBinding<>(target, finder, source);
  }
}
