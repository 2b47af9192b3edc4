/*
 * Hands a SettingButtonViewHolder and its source to
 * SystemSettingItemActivity$SettingButtonViewHolder_ViewBinding, whose constructor binds the row's
 * name, hint and switch views at once.
 */
package com.zallero.tchui.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSettingItemActivity$SettingButtonViewHolder_ViewBinder implements ViewBinder<SystemSettingItemActivity.SettingButtonViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingItemActivity.SettingButtonViewHolder target,
      Object source) {
    return new SystemSettingItemActivity$SettingButtonViewHolder_ViewBinding<>(target, finder, source);
  }
}
