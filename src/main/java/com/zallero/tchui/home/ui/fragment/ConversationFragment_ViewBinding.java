/*
 * Looks up five views of ConversationFragment by id in source and stores them in its fields. On
 * unbind it sets the same fields back to null and drops the target.
 */
package com.zallero.tchui.home.ui.fragment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.mm.framework.tablayout.CommonTabLayout;

/**
 * Binds ConversationFragment's tab strip, pager, title and title bar. No click listeners are set,
 * so unbind only clears the fields.
 */
public class ConversationFragment_ViewBinding<T extends ConversationFragment> implements Unbinder {
  protected T target;

  public ConversationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType fail when the id is not found in source; the
    // quoted field name goes into that error.
    target.switchMultiButton = finder.findRequiredViewAsType(source, R.id.switchMultiButton, "field 'switchMultiButton'", CommonTabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.singletitle = finder.findRequiredViewAsType(source, R.id.fragment_conversation_title, "field 'singletitle'", TextView.class);
    // titleBar and splitLine are kept as plain View, so no cast is checked.
    target.titleBar = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.splitLine = finder.findRequiredView(source, R.id.splitLine, "field 'splitLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.switchMultiButton = null;
    target.viewPager = null;
    target.singletitle = null;
    target.titleBar = null;
    target.splitLine = null;

    this.target = null;
  }
}
