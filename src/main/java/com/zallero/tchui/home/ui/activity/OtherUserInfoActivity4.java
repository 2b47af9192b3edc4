/*
 * Shows another user's page for the id in the intent's "userid". initView hands that id and five
 * bound views to an OtherUserActions. initData calls its load and fills the signature, rating bar
 * and score text from the answer, and onViewClicked passes each click to the same object. doubt
 * shows the score explanation with one OK button. Apart from those eight views, no code here reads
 * the bound fields.
 */
package com.zallero.tchui.home.ui.activity;

import butterknife.BindView;

import com.mm.framework.widget.CircleImageView;
import android.support.constraint.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import com.zallero.tchui.home.ui.widget.ScaleTabLayout;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mm.framework.actionsheet.AlertDialog;
import com.zallero.tchui.R;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.douyin.OtherUserActions;
import com.zallero.tchui.home.entity.OtherUserInfo;
import com.zallero.tchui.common.base.MichatBaseActivity;

/**
 * Another user's page for the intent's "userid", as an activity.
 */
public class OtherUserInfoActivity4 extends MichatBaseActivity {
    /**
     * The back and more icons and the toolbar are bound but not read here.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * One of the five views passed to OtherUserActions, along with rbID, mBigHeadImage,
     * mFollowText and mOtherSex.
     */
    @BindView(R.id.otheruerifo_name)
    TextView tvNickname;
    @BindView(R.id.otheruerifo_voice_btn)
    ImageView mVoiceSignature;
    @BindView(R.id.self_voice_layout)
    LinearLayout mVoiceSignatureLayout;
    @BindView(R.id.otheruerifo_voice_price)
    TextView mVoicePrice;
    @BindView(R.id.otheruerifo_video_price)
    TextView mVideoPrice;
    @BindView(R.id.otheruerifo_price_layout)
    LinearLayout mPriceLayout;
    @BindView(R.id.otheruerifo_charm1)
    TextView mOtherCharm1;
    @BindView(R.id.otheruerifo_charm2)
    TextView mOtherCharm2;
    @BindView(R.id.otheruerifo_id)
    TextView rbID;
    @BindView(R.id.otheruerifo_gift_layout)
    LinearLayout mGiftLayout;
    @BindView(R.id.otheruerifo_sex)
    ImageView mOtherSex;
    @BindView(R.id.otheruerifo_small_left_head)
    CircleImageView mLeftHead;
    @BindView(R.id.otheruerifo_left_grade)
    TextView tvOtherfriendtitle;
    @BindView(R.id.otheruerifo_left_number)
    TextView tvOtherfriendtitlenext;
    @BindView(R.id.otheruerifo_big_head)
    ImageView mBigHeadImage;
    @BindView(R.id.otheruerifo_small_right_layout)
    FrameLayout mRelationLayout;
    @BindView(R.id.otheruerifo_right_grade)
    TextView tvSelftitle;
    @BindView(R.id.otheruerifo_right_number)
    TextView tvFriendtitlenext;
    @BindView(R.id.otheruerifo_end)
    TextView mEndText;
    @BindView(R.id.otheruerifo_online)
    TextView mOnlineText;
    @BindView(R.id.otheruerifo_follow)
    TextView mFollowText;
    @BindView(R.id.otheruerifo_small_right_head)
    CircleImageView mRightHead;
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
    /**
     * Set from memoText once the page loads.
     */
    @BindView(R.id.otheruerifo_signature)
    TextView mSignatureText;
    @BindView(R.id.otheruerifo_signature_layout)
    LinearLayout mSignatureLayout;
    /**
     * The tab layout is bound only; no tabs are added here.
     */
    @BindView(R.id.otheruerifo_tab)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.otheruerifo_and_other_layout)
    ConstraintLayout mAndOtherLayout;
    @BindView(R.id.otheruerifo_and_self_layout)
    ConstraintLayout mAndSelfLayout;
    @BindView(R.id.otheruerifo_out)
    TextView mOutText;
    @BindView(R.id.otheruerifo_vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.otheruerifo_small_left_my_head)
    CircleImageView mLeftMyHead;
    @BindView(R.id.otheruerifo_small_right_my_head)
    CircleImageView mRightMyHead;
    @BindView(R.id.iv_tarenzhuye_juba)
    ImageView tarenzhuyeJuba;
    @BindView(R.id.ratingbar_wrap)
    View ratingbarWrap;
    /**
     * Both set from the same score string: the bar gets it parsed as a float, and the text gets it
     * unchanged.
     */
    @BindView(R.id.ratingbar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.score)
    TextView score;
    /**
     * The voice and video rows, bound only.
     */
    @BindView(R.id.ll_otheruerifo_voice)
    LinearLayout llOtheruserifoVoice;
    @BindView(R.id.ll_otheruerifo_video)
    LinearLayout llOtheruserifoVideo;

    @Override
    protected int getLayoutResId() {
        // Every @BindView id above must be in this layout, since none is marked optional.
        return R.layout.activity_other_user_info4;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Created in initView; initData and onViewClicked both call it, so both need initView to have
     * run first.
     */
    private OtherUserActions actions;

    @Override
    protected void initView() {
        // The userid extra goes in as given, null if the intent lacks it.
        actions = new OtherUserActions(this, getIntent().getStringExtra("userid"), tvNickname, rbID, mBigHeadImage, mFollowText, mOtherSex);
    }

    @Override
    protected void initData() {
        actions.load(new ReqCallback<OtherUserInfo>() {
            @Override
            public void onSuccess(OtherUserInfo data) {
                mSignatureText.setText(data.memoText);
                // A score of "4.5" sets the bar to 4.5 and the text beside it to "4.5".
                ratingBar.setRating(Float.parseFloat(data.score));
                score.setText(data.score);
            }

            // A failed load leaves the signature, rating and score as they were.
            @Override
            public void onFail(int error, String message) {
            }
        });
    }

    /**
     * Passes the clicked view on unchanged; this class handles no click itself.
     */
    public void onViewClicked(View view) {
        actions.onViewClicked(view);
    }

    /** Explains the score. */
    public void doubt() {
        // The OK listener does nothing of its own.
        new AlertDialog(this).builder().setMsg(getString(R.string.score_explain)).setPositiveButton(getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }
}
