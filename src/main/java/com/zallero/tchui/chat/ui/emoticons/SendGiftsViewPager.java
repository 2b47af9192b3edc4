/*
 * A ViewPager that adds only the two-argument constructor that layout inflation calls, with no
 * behaviour of its own.
 */
package com.zallero.tchui.chat.ui.emoticons;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The pager of gift pages. */
public class SendGiftsViewPager extends ViewPager {
    public SendGiftsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
