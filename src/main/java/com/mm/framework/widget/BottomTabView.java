/*
 * A plain TextView subclass with no added behaviour; both constructors only forward to the parent.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BottomTabView extends TextView {
    public BottomTabView(Context context) {
        super(context);
    }

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
