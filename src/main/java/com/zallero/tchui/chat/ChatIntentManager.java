/*
 * Starts MiChatActivity with the other user's parameters under the otheruserinfo extra, which is
 * the key that activity reads back.
 */
package com.zallero.tchui.chat;

import android.app.Activity;
import android.content.Intent;

import com.zallero.tchui.chat.ui.activity.MiChatActivity;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;

public class ChatIntentManager {

    /** Opens the chat with the user. */
    public static void navToMiChatActivity(Activity activity, OtherUserInfoReqParam param) {
        activity.startActivity(new Intent(activity, MiChatActivity.class).putExtra("otheruserinfo", param));
    }
}
