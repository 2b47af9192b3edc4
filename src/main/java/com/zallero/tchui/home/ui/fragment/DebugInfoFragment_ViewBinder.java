/*
 * Gives ButterKnife the binder for DebugInfoFragment: each bind call returns a new
 * DebugInfoFragment_ViewBinding for the given target, finder and source.
 */
package com.zallero.tchui.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DebugInfoFragment_ViewBinder implements ViewBinder<DebugInfoFragment> {
  @Override public Unbinder bind(Finder finder, DebugInfoFragment target, Object source) {
    return new DebugInfoFragment_ViewBinding<>(target, finder, source);
  }
}
