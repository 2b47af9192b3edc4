/*
 * Builds an OtherUserInfoFragmentSlide_ViewBinding for the given fragment and returns it as the
 * Unbinder that will later undo those bindings.
 */
package com.zallero.tchui.douyin;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoFragmentSlide_ViewBinder implements ViewBinder<OtherUserInfoFragmentSlide> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoFragmentSlide target, Object source) {
    return new OtherUserInfoFragmentSlide_ViewBinding<>(target, finder, source);
  }
}
