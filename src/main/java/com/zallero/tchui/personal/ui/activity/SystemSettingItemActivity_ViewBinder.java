/*
 * Builds a SystemSettingItemActivity_ViewBinding for the target and the source that the finder
 * searches; the Unbinder it returns later clears those fields and the click listener.
 */
package com.zallero.tchui.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of SystemSettingItemActivity to SystemSettingItemActivity_ViewBinding.
 */
public final class SystemSettingItemActivity_ViewBinder implements ViewBinder<SystemSettingItemActivity> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingItemActivity target, Object source) {
    return new SystemSettingItemActivity_ViewBinding<>(target, finder, source);
  }
}
