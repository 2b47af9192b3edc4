/*
 * Creates the binding for a SettingPageViewHolder, which looks up its single SuperTextView right
 * away. The returned Unbinder clears that field later.
 */
package com.zallero.tchui.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemSettingItemActivity$SettingPageViewHolder_ViewBinder implements ViewBinder<SystemSettingItemActivity.SettingPageViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SystemSettingItemActivity.SettingPageViewHolder target,
      Object source) {
    return new SystemSettingItemActivity$SettingPageViewHolder_ViewBinding<>(target, finder, source);
  }
}
