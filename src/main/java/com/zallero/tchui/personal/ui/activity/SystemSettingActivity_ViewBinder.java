/*
 * Creates a SystemSettingActivity_ViewBinding for a target and a source. Binding happens inside
 * that constructor, and the returned Unbinder undoes it.
 */
package com.zallero.tchui.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSettingActivity_ViewBinder implements ViewBinder<SystemSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingActivity target, Object source) {
    return new SystemSettingActivity_ViewBinding<>(target, finder, source);
  }
}
