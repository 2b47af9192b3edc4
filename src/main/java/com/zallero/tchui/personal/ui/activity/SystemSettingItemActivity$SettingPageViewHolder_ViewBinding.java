/*
 * Stores the page row's SuperTextView from source on the holder as stvPage, and clears it on
 * unbind.
 */
package com.zallero.tchui.personal.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.mm.framework.widget.SuperTextView;

public class SystemSettingItemActivity$SettingPageViewHolder_ViewBinding<T extends SystemSettingItemActivity.SettingPageViewHolder> implements Unbinder {
  protected T target;

  public SystemSettingItemActivity$SettingPageViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.stvPage = finder.findRequiredViewAsType(source, R.id.stv_page, "field 'stvPage'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Refuses a second unbind, because the first call sets target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.stvPage = null;

    this.target = null;
  }
}
