/*
 * Turns a time in milliseconds into a short Chinese phrase saying how long ago it was, and gives
 * the date once the time is 30 days old or more.
 */
package com.zallero.tchui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /** How long ago the time was: 刚刚, N分钟前, N小时前, N天前, or the date. */
    public static String getFriendlyTimeSpanByNow(long millis) {
        // A future time gives a negative span, so it reads as 刚刚.
        long span = System.currentTimeMillis() - millis;
        if (span < 60 * 1000L) {
            return "刚刚";
        } else if (span < 3600 * 1000L) {
            // Integer division truncates: a span of 119 seconds gives 1分钟前.
            return span / 60000 + "分钟前";
        } else if (span < 86400 * 1000L) {
            return span / 3600000 + "小时前";
        } else if (span < 30 * 86400 * 1000L) {
            return span / 86400000 + "天前";
        }
        // The date is formatted in the device's default time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
