/*
 * setTabData rebuilds the row from the entities, and each tab gets an equal share of the width and
 * a click handler that reports to the listener. setCurrentTab stores the index and recolours every
 * tab, white for the current one and light grey for the rest. Of each entity, only the title is
 * used.
 */
package com.mm.framework.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of text tabs, one current; a click selects a tab (or reselects the current one).
 */
public class CommonTabLayout extends LinearLayout {
    private final ArrayList<TextView> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the highlighted tab; setTabData resets it to 0.
     */
    private int currentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < tabEntitys.size(); i++) {
            // Captured for each tab, so each click handler knows its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabEntitys.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener, a click changes nothing, not even the selection.
                    if (listener == null) {
                        return;
                    }
                    if (position == currentTab) {
                        listener.onTabReselect(position);
                    } else {
                        // The selection is updated before the listener is told, so getCurrentTab
                        // already returns the new index inside onTabSelect.
                        setCurrentTab(position);
                        listener.onTabSelect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the width equally; for example, three tabs get a third
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(tab);
        }
        // Highlights the first tab; with no entities, the index is still set to 0.
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == currentTab ? Color.WHITE : Color.LTGRAY);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }
}
