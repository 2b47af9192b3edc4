package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A settings row: its text on the left. */
public class SuperTextView extends TextView {
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the whole text of the view and returns this so calls can chain.
     */
    public SuperTextView setLeftString(String text) {
        setText(text);
        return this;
    }
}
