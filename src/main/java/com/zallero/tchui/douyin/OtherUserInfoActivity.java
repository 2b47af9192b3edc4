/*
 * Shows another user's profile page by hosting an OtherUserInfoFragment4 in the frame layout,
 * built from the "userid" string and the "otheruserinfo" parcelable read from the launching
 * intent. initView adds the fragment once and wires the back image to finish the activity. It
 * keeps the fragment in infoFragment so that onActivityResult can pass results on to it.
 */
package com.zallero.tchui.douyin;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;

/**
 * @desc TA人主页
 */

public class OtherUserInfoActivity extends MichatBaseActivity {

    private OtherUserInfoFragment4 infoFragment;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_other_user_info_test;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        // Either extra is null when the launcher did not put it; both values go to getInstance
        // unchecked.
        String userid = getIntent().getStringExtra("userid");
        OtherUserInfoReqParam infoReqparam = getIntent().getParcelableExtra("otheruserinfo");
        // A recreated activity keeps the fragment the manager restored; only a new one is added.
        infoFragment = (OtherUserInfoFragment4) getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        if (infoFragment == null) {
            infoFragment = OtherUserInfoFragment4.getInstance(userid, infoReqparam);
            getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, infoFragment).commit();
        }

        ImageView ivBack = findViewById(R.id.iv_tarenzhuye_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // infoFragment stays null until initView has run.
        if (infoFragment != null) {
            infoFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
