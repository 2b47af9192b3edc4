/*
 * Static helpers that start home-area screens from a given Context.
 */
package com.zallero.tchui.home;

import android.content.Context;
import android.content.Intent;

import com.zallero.tchui.home.ui.activity.AboutActivity;
import com.zallero.tchui.home.ui.activity.GiftShopActivity;

public class HomeIntentManager {

    public static void navtoAboutActivity(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    /** The gift shop for sending gifts to userid. */
    public static void navtoGiftShopActivity(Context context, String mode, String immode, String userid, String nickname, String headpho, String from) {
        context.startActivity(new Intent(context, GiftShopActivity.class).putExtra("mode", mode).putExtra("immode", immode)
                .putExtra("userid", userid));
    }
}
