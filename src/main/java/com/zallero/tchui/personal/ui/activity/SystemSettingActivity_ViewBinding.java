/*
 * Fills eight fields of a SystemSettingActivity with views looked up by id in the source, casting
 * each view to its declared type, and clears them again on unbind. No listeners are attached, so
 * unbind only nulls the fields and the target.
 */
package com.zallero.tchui.personal.ui.activity;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup must succeed. A missing or wrongly typed view stops the constructor with the
   * finder's error, and any fields set before it stay set.
   */
  public SystemSettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.easyrectclerview = finder.findRequiredViewAsType(source, R.id.easyrectclerview, "field 'easyrectclerview'", EasyRecyclerView.class);
    target.sbNewmsgvoice = finder.findRequiredViewAsType(source, R.id.sb_newmsgvoice, "field 'sbNewmsgvoice'", SwitchButton.class);
    target.sbNewmsgshake = finder.findRequiredViewAsType(source, R.id.sb_newmsgshake, "field 'sbNewmsgshake'", SwitchButton.class);
    target.sbNewcallvoice = finder.findRequiredViewAsType(source, R.id.sb_newcallvoice, "field 'sbNewcallvoice'", SwitchButton.class);
    target.sbNewcallshake = finder.findRequiredViewAsType(source, R.id.sb_newcallshake, "field 'sbNewcallshake'", SwitchButton.class);
    target.sbdisturbenable = finder.findRequiredViewAsType(source, R.id.disturbenable, "field 'sbdisturbenable'", SwitchButton.class);
    target.stvDenial = finder.findRequiredViewAsType(source, R.id.stv_denial, "field 'stvDenial'", SuperTextView.class);
    target.llDisturbenable = finder.findRequiredViewAsType(source, R.id.ll_disturbenable, "field 'llDisturbenable'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, because its last step sets target to null. A second
    // call therefore throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.easyrectclerview = null;
    target.sbNewmsgvoice = null;
    target.sbNewmsgshake = null;
    target.sbNewcallvoice = null;
    target.sbNewcallshake = null;
    target.sbdisturbenable = null;
    target.stvDenial = null;
    target.llDisturbenable = null;

    this.target = null;
  }
}
