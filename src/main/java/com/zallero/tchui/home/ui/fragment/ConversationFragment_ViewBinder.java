/*
 * Lets ButterKnife bind a ConversationFragment by returning a new ConversationFragment_ViewBinding
 * for the given target, finder and source as the Unbinder.
 */
package com.zallero.tchui.home.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationFragment_ViewBinder implements ViewBinder<ConversationFragment> {
  @Override public Unbinder bind(Finder finder, ConversationFragment target, Object source) {
    return new ConversationFragment_ViewBinding<>(target, finder, source);
  }
}
