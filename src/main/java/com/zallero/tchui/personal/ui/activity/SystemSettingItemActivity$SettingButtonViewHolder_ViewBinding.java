/*
 * Binds a settings switch row: the name text, hint text and SwitchButton are found by id in source
 * and stored on the holder, and unbind sets them back to null.
 */
package com.zallero.tchui.personal.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.mm.framework.widget.SwitchButton;

public class SystemSettingItemActivity$SettingButtonViewHolder_ViewBinding<T extends SystemSettingItemActivity.SettingButtonViewHolder> implements Unbinder {
  protected T target;

  public SystemSettingItemActivity$SettingButtonViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvButtoname = finder.findRequiredViewAsType(source, R.id.tv_buttoname, "field 'tvButtoname'", TextView.class);
    target.tvHint = finder.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.sbSwitchbutton = finder.findRequiredViewAsType(source, R.id.sb_switchbutton, "field 'sbSwitchbutton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target is the only guard against a second unbind. The holder fields are cleared
    // before target, so the first call passes this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvButtoname = null;
    target.tvHint = null;
    target.sbSwitchbutton = null;

    this.target = null;
  }
}
