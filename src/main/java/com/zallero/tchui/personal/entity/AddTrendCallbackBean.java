/*
 * The id the server returns for a trend created by addTrendPicture.
 */
package com.zallero.tchui.personal.entity;

public class AddTrendCallbackBean {
    public String trendid;
}
