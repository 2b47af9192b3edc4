/*
 * Remembers its listener so that the listener can be detached around a setChecked call and
 * attached again afterwards.
 */
package com.mm.framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * A switch whose state can be set without telling its listener.
 */
public class SwitchButton extends Switch {
    /**
     * Copy of the current listener, needed to restore it after setCheckedNoEvent.
     */
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedNoEvent(boolean checked) {
        // Detaching first means setChecked changes the state without calling the listener.
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    public void setCheckedImmediatelyNoEvent(boolean checked) {
        setCheckedNoEvent(checked);
        // Skips the thumb animation, so the switch shows the new state at once.
        jumpDrawablesToCurrentState();
    }
}
