/*
 * bind creates a DebugMyFragment_ViewBinding for the given target and source and returns it as the
 * Unbinder.
 */
package com.zallero.tchui.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugMyFragment_ViewBinder implements ViewBinder<DebugMyFragment> {
  @Override
  public Unbinder bind(Finder finder, DebugMyFragment target, Object source) {
    return new DebugMyFragment_ViewBinding<>(target, finder, source);
  }
}
