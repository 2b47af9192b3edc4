/*
 * Puts one FriendListFragment in the frame layout. The fragment gets a MenuBean whose type is the
 * intent's "type" and whose title matches the bar.
 */
package com.zallero.tchui.home.ui.activity;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.home.ui.fragment.FriendListFragment;
import com.zallero.tchui.personal.model.SysParamBean;

/**
 * The users of the intent's "type" ("follow", "denial").
 */
public class FriendListActivity extends MichatBaseActivity {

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
        // Only exactly "denial" picks the denial title; "follow", any other value and a missing
        // extra all get the follow title.
        return "denial".equals(getIntent().getStringExtra("type")) ? getString(R.string.denial_list) : getString(R.string.follow_list);
    }

    @Override
    protected void initData() {
        SysParamBean.MenuBean menu = new SysParamBean.MenuBean();
        // Passed on unchanged, even when the extra is missing and the type is null.
        menu.type = getIntent().getStringExtra("type");
        menu.titlename = getBarTitle();
        // A recreated activity keeps the list the manager restored.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_layout) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, FriendListFragment.newInstance(menu)).commit();
        }
    }
}
