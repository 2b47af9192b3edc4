/*
 * A SwitchButton subclass that only supplies the constructor used when inflating it from layout
 * XML.
 */
package com.zallero.tchui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.mm.framework.widget.SwitchButton;

public class RevampSwitchButton extends SwitchButton {
    public RevampSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
