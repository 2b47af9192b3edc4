package com.zallero.tchui.chat.ui.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The panels under the chat's input bar (emoticons, more, gifts), at most one shown.
 */
public class FuncLayout extends FrameLayout {
    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the panel, or hides it when it is the one showing. */
    public void toggle(View panel) {
        // Read before the loop below hides every child; read afterwards, the panel would always
        // look hidden and always be shown.
        boolean show = panel.getVisibility() != VISIBLE;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(GONE);
        }
        panel.setVisibility(show ? VISIBLE : GONE);
        // When no panel shows, the layout hides as well and takes no space.
        setVisibility(show ? VISIBLE : GONE);
    }
}
