package com.zallero.tchui.home.ui.activity;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;

/**
 * The gift shop for sending gifts to the intent's "userid".
 */
public class GiftShopActivity extends MichatBaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_frame;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void initData() {
    }
}
