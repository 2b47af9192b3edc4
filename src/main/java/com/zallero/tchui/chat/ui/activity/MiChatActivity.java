package com.zallero.tchui.chat.ui.activity;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;

/**
 * The chat with one user.
 */
public class MiChatActivity extends MichatBaseActivity {
    private OtherUserInfoReqParam other;

    @Override
    protected void getIntentData() {
        other = getIntent().getParcelableExtra("otheruserinfo");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_michat;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void initData() {
    }
}
