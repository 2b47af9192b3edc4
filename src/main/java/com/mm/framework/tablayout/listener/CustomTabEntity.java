/*
 * Supplies a tab's title and its selected and unselected icon resources.
 */
package com.mm.framework.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
