/*
 * An EditText that adds only the two-argument constructor that is used when inflating it from
 * layout XML.
 */
package com.zallero.tchui.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The chat's text field. */
public class EmoticonsEditText extends EditText {
    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
