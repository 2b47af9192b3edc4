package com.zallero.tchui.home.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.zallero.tchui.chat.entity.GiftsListsInfo;

/**
 * Picks how many of a gift to send, and sends them.
 */
public class ChooseGiftCountDialog extends DialogFragment {
    private Activity activity;
    private Context context;
    private GiftsListsInfo.GiftBean gift;
    private String userid;
    private String mode;

    public ChooseGiftCountDialog() {
    }

    public ChooseGiftCountDialog(Activity activity, Context context, GiftsListsInfo.GiftBean gift, String userid, String mode, int from) {
        this.activity = activity;
        this.context = context;
        this.gift = gift;
        this.userid = userid;
        this.mode = mode;
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getSimpleName());
    }
}
