/*
 * Static helpers that each start one personal-area screen from a given Context. Feedback and
 * settings open with no extras, and the web page gets "title" and "url". The denial list reuses
 * FriendListActivity with "type" set to "denial". The VIP and recharge entries both open
 * PayActivity and are told apart only by "product" being "vip" or "recharge". PayActivity reads
 * that extra for its title and its pay request.
 */
package com.zallero.tchui.personal;

import android.content.Context;
import android.content.Intent;

import com.zallero.tchui.home.ui.activity.FriendListActivity;
import com.zallero.tchui.personal.ui.activity.FeedBackActivity;
import com.zallero.tchui.personal.ui.activity.PayActivity;
import com.zallero.tchui.personal.ui.activity.SystemSettingActivity2;
import com.zallero.tchui.personal.ui.activity.WebViewActivity;

public class UserIntentManager {

    public static void navToFeedBackActivit(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    public static void navToSystemSetting(Context context) {
        context.startActivity(new Intent(context, SystemSettingActivity2.class));
    }

    /** Shows the page at url under the title. */
    public static void navToWebViewActivity(String from, String title, String url, Context context) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("title", title).putExtra("url", url));
    }

    public static void navToDenialList(Context context) {
        context.startActivity(new Intent(context, FriendListActivity.class).putExtra("type", "denial"));
    }

    public static void navToVipActivity(Context context) {
        context.startActivity(new Intent(context, PayActivity.class).putExtra("product", "vip"));
    }

    public static void navToPayMoneyActivityH5(Context context) {
        context.startActivity(new Intent(context, PayActivity.class).putExtra("product", "recharge"));
    }
}
