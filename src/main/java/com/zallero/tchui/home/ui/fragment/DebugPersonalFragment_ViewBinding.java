/*
 * Looks up twelve views of DebugPersonalFragment by id in source and stores them in its fields:
 * the head as a CircleImageView, the sex icon as an ImageView and the other ten as TextViews.
 * unbind sets all twelve back to null and drops the target, after which the fragment's fields read
 * null.
 */
package com.zallero.tchui.home.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.mm.framework.widget.CircleImageView;

/**
 * Binds DebugPersonalFragment's head, sex icon, name and menu rows. The fragment sets the rows'
 * click listeners itself, so unbind only clears the fields.
 */
public class DebugPersonalFragment_ViewBinding<T extends DebugPersonalFragment> implements Unbinder {
  protected T target;

  /**
   * source is where the views are searched; target is the fragment whose fields are written.
   */
  public DebugPersonalFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing from source; the quoted name says which field it was
    // for.
    target.mImageView = finder.findRequiredViewAsType(source, R.id.debug_personal_image, "field 'mImageView'", CircleImageView.class);
    target.mSexImage = finder.findRequiredViewAsType(source, R.id.debug_personal_sex, "field 'mSexImage'", ImageView.class);
    target.mNameText = finder.findRequiredViewAsType(source, R.id.debug_personal_name, "field 'mNameText'", TextView.class);
    target.mEditText = finder.findRequiredViewAsType(source, R.id.debug_personal_edit, "field 'mEditText'", TextView.class);
    target.mFollowText = finder.findRequiredViewAsType(source, R.id.debug_personal_follow, "field 'mFollowText'", TextView.class);
    target.mAboutText = finder.findRequiredViewAsType(source, R.id.debug_personal_about, "field 'mAboutText'", TextView.class);
    target.mBlackText = finder.findRequiredViewAsType(source, R.id.debug_personal_black, "field 'mBlackText'", TextView.class);
    target.mNotificationText = finder.findRequiredViewAsType(source, R.id.debug_personal_notification, "field 'mNotificationText'", TextView.class);
    target.mOutText = finder.findRequiredViewAsType(source, R.id.debug_personal_out, "field 'mOutText'", TextView.class);
    // The agreement and privacy rows use stv_ ids, unlike the debug_personal_ ids above.
    target.tvAgree = finder.findRequiredViewAsType(source, R.id.stv_agreement, "field 'tvAgree'", TextView.class);
    target.tvExit = finder.findRequiredViewAsType(source, R.id.debug_personal_exit, "field 'tvExit'", TextView.class);
    target.tvPrivacy = finder.findRequiredViewAsType(source, R.id.stv_privacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind gets past this check; after it target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared in the same order they were bound.
    target.mImageView = null;
    target.mSexImage = null;
    target.mNameText = null;
    target.mEditText = null;
    target.mFollowText = null;
    target.mAboutText = null;
    target.mBlackText = null;
    target.mNotificationText = null;
    target.mOutText = null;
    target.tvAgree = null;
    target.tvExit = null;
    target.tvPrivacy = null;

    // Dropping the target ends this binding's hold on the fragment.
    this.target = null;
  }
}
