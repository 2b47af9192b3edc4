package com.zallero.tchui.chat.ui.emoticons;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.widget.Button;
import com.zallero.tchui.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.tchui.chat.ui.keyboard.widget.FuncLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallero.tchui.R;

/**
 * The chat's input bar.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {
    @BindView(R.id.et_chat)
    EmoticonsEditText etChat;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.btn_talk)
    Button btnTalk;
    @BindView(R.id.btn_voice)
    Button btnVoice;
    @BindView(R.id.btn_emoticon)
    Button btnEmoticon;
    @BindView(R.id.btn_plus)
    Button btnPlus;
    @BindView(R.id.michat_no_show_layout)
    LinearLayout noShowLayout;
    @BindView(R.id.michat_show_layout)
    LinearLayout showLayout;
    @BindView(R.id.btn_sendgifts)
    ImageView btn_sendgifts;
    @BindView(R.id.btn_send_red_packet)
    ImageView btn_red_packet;
    @BindView(R.id.btn_call_video)
    ImageView btnCallVideo;
    @BindView(R.id.btn_call_audio)
    ImageView btn_call_audio;
    @BindView(R.id.ly_kvml)
    FuncLayout lyKvml;
    @BindView(R.id.chat_bottom_layout)
    LinearLayout mBottomLayout;
    @BindView(R.id.chat_bottom_layout_no_show)
    LinearLayout mNoShowBottomLayout;
    @BindView(R.id.et_chat_no_show)
    EmoticonsEditText mEditTextNoShow;
    @BindView(R.id.btn_voice_no_show)
    Button mVoiceBtnNoShow;
    @BindView(R.id.btn_sendgifts_no_show)
    ImageView mGiftBtnNoShow;
    @BindView(R.id.btn_send_red_packet_no_show)
    ImageView mRedBtnNoShow;
    @BindView(R.id.btn_talk_no_show)
    Button mTalkBtnNoShow;
    @BindView(R.id.btn_emoticon_no_show)
    Button mEmoticonBtnNoShow;
    @BindView(R.id.btn_send_no_show)
    Button mSendBtnNoShow;
    @BindView(R.id.btn_plus_no_show)
    Button mPlusBtnNoShow;
    @BindView(R.id.btn_call_audio_no_show)
    ImageView btnCallAudioNoShow;
    @BindView(R.id.btn_call_video_no_show)
    ImageView btnCallVideoNoShow;

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this);
    }

    public void btn_voice() {
    }

    public void btn_emoticon() {
    }

    public void btn_plug() {
    }

    public void btn_sendgifts() {
    }

    public void btn_red_packet() {
    }

    public void btn_camera() {
    }

    public void btn_call_audio() {
    }
}
