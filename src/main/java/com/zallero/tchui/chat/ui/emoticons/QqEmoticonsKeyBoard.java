/*
 * The constructor inflates the bar, binds both its normal and no_show variants, and adds hidden
 * emoticon and plus panels to the FuncLayout. The send button of either variant passes trimmed,
 * non-empty text to the OnSendListener and then clears the field. The public btn_ methods switch
 * between voice and text input, toggle panels, or request gifts and calls through ChatService for
 * the user set with setUser. The gift panel is created on the first successful gift load and
 * reused after that.
 */
package com.zallero.tchui.chat.ui.emoticons;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import android.widget.Button;
import com.zallero.tchui.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.tchui.chat.ui.keyboard.widget.FuncLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallero.tchui.R;
import com.zallero.tchui.chat.entity.GiftsListsInfo;
import com.zallero.tchui.chat.service.ChatService;
import com.zallero.tchui.common.callback.ReqCallback;

/**
 * The chat's input bar: voice toggles text and talk; emoticon and plus toggle their panels in
 * FuncLayout; gifts and red packet show RedPacketLayout with the server's gifts; call audio and
 * camera call the user.
 */
public class QqEmoticonsKeyBoard extends LinearLayout {
    /**
     * These fields are bound by ButterKnife in the constructor, so each id must exist in
     * view_keyboard_qq or binding fails.
     */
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
    /**
     * These views belong to the no_show variant of the bar; btn_voice and the send handler update
     * them alongside the normal controls.
     */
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

    /**
     * Twelve emoticons, placed six to a row below, so the grid has two rows.
     */
    private static final String[] EMOTICONS = {"😀", "😂", "😍", "😘", "😎", "😢", "😡", "👍", "👏", "🙏", "🌹", "❤"};
    private final ChatService chatService = new ChatService();
    private final View emoticonPanel;
    private final View plusPanel;
    /**
     * Null until the first successful gift load creates it.
     */
    private RedPacketLayout redPacketLayout;
    /**
     * Set by setUser; gift and call requests use it as the recipient.
     */
    private String userid;
    private OnSendListener onSendListener;

    public interface OnSendListener {
        void onSend(String text);
    }

    public QqEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflation must come before ButterKnife.bind, and binding must come before any field is
        // used below.
        inflate(context, R.layout.view_keyboard_qq, this);
        ButterKnife.bind(this);
        GridLayout emoticons = new GridLayout(context);
        emoticons.setColumnCount(6);
        for (final String emoticon : EMOTICONS) {
            TextView item = new TextView(context);
            item.setText(emoticon);
            item.setTextSize(24);
            item.setPadding(16, 8, 16, 8);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inserts at the cursor; with a selection, it inserts at the selection start
                    // without replacing the selected text.
                    etChat.getText().insert(etChat.getSelectionStart(), emoticon);
                }
            });
            emoticons.addView(item);
        }
        emoticonPanel = addPanel(emoticons);
        LinearLayout plus = new LinearLayout(context);
        // The plus panel's entries call the same public gift and red packet actions as the bar
        // buttons.
        plus.addView(panelEntry(R.string.gift, new OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_sendgifts();
            }
        }));
        plus.addView(panelEntry(R.string.red_packet, new OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_red_packet();
            }
        }));
        plusPanel = addPanel(plus);
        OnClickListener send = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // One handler serves both send buttons; the clicked button decides which input is
                // read.
                EditText input = v == btnSend ? etChat : mEditTextNoShow;
                String text = input.getText().toString().trim();
                // Whitespace-only input is ignored, and without a listener the text stays in the
                // field.
                if (text.length() > 0 && onSendListener != null) {
                    onSendListener.onSend(text);
                    // The field is cleared right after onSend returns, before any server answer
                    // arrives.
                    input.setText("");
                }
            }
        };
        btnSend.setOnClickListener(send);
        mSendBtnNoShow.setOnClickListener(send);
    }

    private View addPanel(View panel) {
        // Panels start hidden and are added to lyKvml, whose toggle switches them on and off.
        panel.setVisibility(GONE);
        lyKvml.addView(panel);
        return panel;
    }

    private TextView panelEntry(int text, OnClickListener listener) {
        TextView entry = new TextView(getContext());
        entry.setText(text);
        entry.setPadding(32, 24, 32, 24);
        entry.setOnClickListener(listener);
        return entry;
    }

    /** The user this chat is with: gifts and calls go to them. */
    public void setUser(String userid) {
        this.userid = userid;
    }

    public void setOnSendListener(OnSendListener onSendListener) {
        this.onSendListener = onSendListener;
    }

    public void btn_voice() {
        // Visibility is read from etChat alone. Example: while etChat is visible, a call hides
        // both text fields and shows both talk buttons, and the next call reverses this.
        boolean talk = etChat.getVisibility() == VISIBLE;
        etChat.setVisibility(talk ? GONE : VISIBLE);
        btnTalk.setVisibility(talk ? VISIBLE : GONE);
        mEditTextNoShow.setVisibility(talk ? GONE : VISIBLE);
        mTalkBtnNoShow.setVisibility(talk ? VISIBLE : GONE);
    }

    public void btn_emoticon() {
        lyKvml.toggle(emoticonPanel);
    }

    public void btn_plug() {
        lyKvml.toggle(plusPanel);
    }

    public void btn_sendgifts() {
        showGifts(false);
    }

    public void btn_red_packet() {
        showGifts(true);
    }

    /** Fills RedPacketLayout with the server's gifts (or its red packets) and shows it. */
    private void showGifts(final boolean redPacket) {
        // Gifts are fetched again on every tap, so each opening uses a fresh list from the server.
        chatService.getGifts(userid, new ReqCallback<GiftsListsInfo>() {
            @Override
            public void onSuccess(GiftsListsInfo data) {
                if (redPacketLayout == null) {
                    // Requires the view's context to be a FragmentActivity, because
                    // RedPacketLayout needs its fragment manager; any other context makes the cast
                    // throw ClassCastException.
                    FragmentActivity activity = (FragmentActivity) getContext();
                    redPacketLayout = new RedPacketLayout(activity, activity.getSupportFragmentManager(), activity);
                    addPanel(redPacketLayout);
                }
                if (redPacket) {
                    // The same layout holds either gifts or red packets; the flag picks which
                    // filler is called, and "chat" is passed as its third argument.
                    redPacketLayout.addRedPacket(data, userid, "chat");
                } else {
                    redPacketLayout.addData(data, userid, "chat");
                }
                // Toggles only when the panel is hidden, so a second tap while it is open
                // refreshes the data without closing it.
                if (redPacketLayout.getVisibility() != VISIBLE) {
                    lyKvml.toggle(redPacketLayout);
                }
            }

            @Override
            public void onFail(int error, String message) {
                // When loading fails, no panel is created or shown.
                Toast.makeText(getContext(), R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void btn_camera() {
        call("video");
    }

    public void btn_call_audio() {
        call("audio");
    }

    /** Asks the server to call the user and shows its answer. */
    private void call(String type) {
        chatService.call(userid, type, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Shows the server's reply text as it is; nothing else happens locally.
                Toast.makeText(getContext(), data, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
