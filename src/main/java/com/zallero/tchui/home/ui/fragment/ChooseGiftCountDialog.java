/*
 * Shows a list dialog of four counts of one gift for one user. Choosing a row sends that many
 * through ChatService, then toasts and posts SentEvent with the answer's money; on failure it
 * toasts the server's message.
 */
package com.zallero.tchui.home.ui.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.zallero.tchui.R;
import com.zallero.tchui.chat.entity.GiftsListsInfo;
import com.zallero.tchui.chat.event.SendGiftsEvent;
import com.zallero.tchui.chat.service.ChatService;
import com.zallero.tchui.common.callback.ReqCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks how many of a gift to send, and sends them; the server takes the coins, and SentEvent
 * carries the coins left.
 */
public class ChooseGiftCountDialog extends DialogFragment {
    /**
     * These set the dialog's row order: row i sends COUNTS[i].
     */
    private static final int[] COUNTS = {1, 10, 66, 99};
    private Context context;
    private GiftsListsInfo.GiftBean gift;
    private String userid;

    /**
     * Leaves gift, userid and context null; onCreateDialog and send read them, and only the
     * six-argument constructor sets them.
     */
    public ChooseGiftCountDialog() {
    }

    public ChooseGiftCountDialog(Activity activity, Context context, GiftsListsInfo.GiftBean gift, String userid, String mode, int from) {
        this.context = context;
        this.gift = gift;
        this.userid = userid;
    }

    public void show(FragmentManager fragmentManager) {
        // The dialog is tagged with the simple class name, "ChooseGiftCountDialog".
        show(fragmentManager, getClass().getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = new String[COUNTS.length];
        for (int i = 0; i < COUNTS.length; i++) {
            // Each label is the gift's name, " x ", then the count, so a gift named "Rose" reads
            // "Rose x 66" on its third row.
            items[i] = gift.name + " x " + COUNTS[i];
        }
        return new AlertDialog.Builder(getActivity()).setTitle(R.string.gift_count).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row's index; with four rows it always fits COUNTS.
                send(COUNTS[which]);
            }
        }).create();
    }

    private void send(int count) {
        new ChatService().sendGift(userid, gift.id, count, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                // The toasts use the context from the constructor, not the dialog's activity.
                Toast.makeText(context, R.string.gift_sent, Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new SendGiftsEvent.SentEvent(data.money));
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
