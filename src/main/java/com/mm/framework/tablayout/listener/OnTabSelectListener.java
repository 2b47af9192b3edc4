/*
 * Callbacks for a tab click: either a newly selected tab or the current tab clicked again.
 */
package com.mm.framework.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
