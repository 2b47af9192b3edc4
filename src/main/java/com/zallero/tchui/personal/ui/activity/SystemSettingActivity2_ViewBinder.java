/*
 * Builds a SystemSettingActivity2_ViewBinding for the target and the source that the finder
 * searches, and returns it as the Unbinder that later clears those bindings.
 */
package com.zallero.tchui.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of SystemSettingActivity2 to SystemSettingActivity2_ViewBinding.
 */
public final class SystemSettingActivity2_ViewBinder implements ViewBinder<SystemSettingActivity2> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingActivity2 target, Object source) {
    return new SystemSettingActivity2_ViewBinding<>(target, finder, source);
  }
}
