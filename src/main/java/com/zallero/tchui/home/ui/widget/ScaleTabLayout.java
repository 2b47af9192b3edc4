/*
 * A TabLayout that only passes its context and XML attributes to the superclass, so it can be
 * inflated from layouts.
 */
package com.zallero.tchui.home.ui.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

public class ScaleTabLayout extends TabLayout {
    public ScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
