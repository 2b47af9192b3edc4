/*
 * Connects ButterKnife's ViewBinder lookup to QqEmoticonsKeyBoard_ViewBinding: bind creates that
 * binding for the target from the finder and source and returns it as the Unbinder.
 */
package com.zallero.tchui.chat.ui.emoticons;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of QqEmoticonsKeyBoard to QqEmoticonsKeyBoard_ViewBinding.
 */
public final class QqEmoticonsKeyBoard_ViewBinder implements ViewBinder<QqEmoticonsKeyBoard> {
  @Override
  public Unbinder bind(Finder finder, QqEmoticonsKeyBoard target, Object source) {
    return new QqEmoticonsKeyBoard_ViewBinding<>(target, finder, source);
  }
}
