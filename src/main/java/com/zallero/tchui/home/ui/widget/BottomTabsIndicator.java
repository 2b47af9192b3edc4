/*
 * A LinearLayout that only passes its context and XML attributes to the superclass, so it can be
 * inflated from layouts.
 */
package com.zallero.tchui.home.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomTabsIndicator extends LinearLayout {
    public BottomTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
