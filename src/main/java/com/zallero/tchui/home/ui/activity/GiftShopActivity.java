/*
 * Builds a RedPacketLayout in initView and adds it to the frame layout. In initData it asks
 * ChatService for the gifts for the intent's "userid" and hands them to the layout, together with
 * that userid and the intent's "mode".
 */
package com.zallero.tchui.home.ui.activity;

import android.view.ViewGroup;
import android.widget.Toast;

import com.zallero.tchui.R;
import com.zallero.tchui.chat.entity.GiftsListsInfo;
import com.zallero.tchui.chat.service.ChatService;
import com.zallero.tchui.chat.ui.emoticons.RedPacketLayout;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;

/**
 * The gift shop for sending gifts to the intent's "userid": RedPacketLayout with the server's
 * gifts; the coins shown follow what is sent.
 */
public class GiftShopActivity extends MichatBaseActivity {
    /**
     * Set in initView; the gifts callback in initData writes into it.
     */
    private RedPacketLayout redPacketLayout;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_frame;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.gift_shop);
    }

    @Override
    protected void initView() {
        redPacketLayout = new RedPacketLayout(this, getSupportFragmentManager(), this);
        ((ViewGroup) findViewById(R.id.frame_layout)).addView(redPacketLayout);
    }

    @Override
    protected void initData() {
        final String userid = getIntent().getStringExtra("userid");
        new ChatService().getGifts(userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                // "mode" is read when the answer arrives and passed on as is, null if the intent
                // lacks it.
                redPacketLayout.addData(data, userid, getIntent().getStringExtra("mode"));
            }

            @Override
            public void onFail(int error, String message) {
                // On failure no gifts are added to the layout; only a network-error toast shows.
                Toast.makeText(GiftShopActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
