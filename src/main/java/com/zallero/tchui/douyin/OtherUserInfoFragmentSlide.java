/*
 * Another user's page in a scrolling layout, using the same OtherUserActions flow as
 * OtherUserInfoFragment4. Unlike that form, it passes the bound sex image so the sex icon is
 * shown. The user id comes only from the "userid" argument, with no factory and no fallback to a
 * parcelled user, so whoever creates the fragment must set it.
 */
package com.zallero.tchui.douyin;

import android.view.View;

import butterknife.BindView;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.support.v4.widget.NestedScrollView;
import com.zallero.tchui.home.ui.widget.ScaleTabLayout;
import android.widget.TextView;

import com.mm.framework.base.BaseFragment;
import com.zallero.tchui.R;

/**
 * Another user's page, for the "userid" argument, in a scrolling layout.
 */
public class OtherUserInfoFragmentSlide extends BaseFragment {
    @BindView(R.id.otheruerifo_name)
    TextView tvNickname;
    @BindView(R.id.otheruerifo_id)
    TextView rbID;
    @BindView(R.id.otheruerifo_gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.otheruerifo_sex)
    ImageView mOtherSex;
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
    @BindView(R.id.otheruerifo_fragment)
    FrameLayout otheruerifo_fragment;
    @BindView(R.id.ll_otheruerifo_voice)
    LinearLayout llOtheruserifoVoice;
    @BindView(R.id.ll_otheruerifo_video)
    LinearLayout llOtheruserifoVideo;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_other_user_info_slide;
    }

    /**
     * Created in initView; initData and onViewClicked depend on it existing.
     */
    private OtherUserActions actions;

    @Override
    protected void initView() {
        // getArguments() must be non-null here, or this throws. A missing "userid" key passes a
        // null id to OtherUserActions.
        actions = new OtherUserActions(getActivity(), getArguments().getString("userid"), tvNickname, rbID, mBigHeadImage, mFollowText, mOtherSex);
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
}
