/*
 * Shows another user's page by delegating to OtherUserActions. initView builds it from the bound
 * name, ID, avatar and follow views, with no sex icon. initData loads the user, and clicks pass
 * through onViewClicked. The user id comes from the arguments set by getInstance. A RESULT_OK
 * result forwarded to the fragment loads the user again.
 */
package com.zallero.tchui.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zallero.tchui.home.ui.widget.ScaleTabLayout;
import android.widget.TextView;

import com.mm.framework.base.BaseFragment;
import com.zallero.tchui.R;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;

/**
 * Another user's page, for "userid" (or the user of "otheruserinfo").
 */
public class OtherUserInfoFragment4 extends BaseFragment {
    @BindView(R.id.otheruerifo_name)
    TextView tvNickname;
    @BindView(R.id.otheruerifo_id)
    TextView rbID;
    @BindView(R.id.otheruerifo_gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.auth_status_iv)
    ImageView auth_status_iv;
    @BindView(R.id.otheruerifo_big_head)
    ImageView mBigHeadImage;
    @BindView(R.id.otheruerifo_follow)
    TextView mFollowText;
    @BindView(R.id.otheruerifo_concubinage)
    ImageView mConcubinageImage;
    @BindView(R.id.otheruerifo_concubinage_text)
    TextView mConcubinageText;
    @BindView(R.id.otheruerifo_concubinage_layout)
    LinearLayout mConcubinageLayout;
    @BindView(R.id.otheruerifo_gift)
    ImageView mGiftImage;
    @BindView(R.id.otheruerifo_gift_text)
    TextView mGiftText;
    @BindView(R.id.otheruerifo_message)
    ImageView mMessageImage;
    @BindView(R.id.otheruerifo_message_text)
    TextView mMessageText;
    @BindView(R.id.otheruerifo_voice)
    ImageView mVoiceImage;
    @BindView(R.id.otheruerifo_voice_text)
    TextView mVoiceText;
    @BindView(R.id.otheruerifo_video)
    ImageView mVideoImage;
    @BindView(R.id.otheruerifo_video_text)
    TextView mVideoText;
    @BindView(R.id.otheruerifo_tab)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.otheruerifo_vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;
    @BindView(R.id.ll_otheruerifo_voice)
    LinearLayout llOtheruserifoVoice;
    @BindView(R.id.ll_otheruerifo_video)
    LinearLayout llOtheruserifoVideo;

    /**
     * A non-null userid wins; otherwise param.userid is used, so param must be non-null in that
     * case. getInstance(null, p) with p.userid "7" stores "7". The param itself is stored as
     * "otheruserinfo" either way.
     */
    public static OtherUserInfoFragment4 getInstance(String userid, OtherUserInfoReqParam param) {
        OtherUserInfoFragment4 fragment = new OtherUserInfoFragment4();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userid != null ? userid : param.userid);
        bundle.putParcelable("otheruserinfo", param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info4;
    }

    /**
     * Set in initView; initData, onViewClicked and onActivityResult assume initView has already
     * run.
     */
    private OtherUserActions actions;

    @Override
    protected void initView() {
        actions = new OtherUserActions(getActivity(), getArguments().getString("userid"), tvNickname, rbID, mBigHeadImage, mFollowText, null);
    }

    @Override
    protected void initData() {
        actions.load(null);
    }

    /**
     * Forwards every click to OtherUserActions, which chooses the action by view id.
     */
    public void onViewClicked(View view) {
        actions.onViewClicked(view);
    }

    /** A result reaching the page (forwarded by its activity) shows the user anew. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads for any request code; other result codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            actions.load(null);
        }
    }
}
