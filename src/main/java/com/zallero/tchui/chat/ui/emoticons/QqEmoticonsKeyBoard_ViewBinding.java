/*
 * Binds the chat input bar's views onto a QqEmoticonsKeyBoard, wires its buttons to the target's
 * handler methods, and undoes all of it in unbind. The constructor looks up each view in source
 * through the ButterKnife Finder and stores it in the matching target field. For each clickable
 * button it also keeps the view in a private field of this class, so its listener can be removed
 * later. The layout has two sets of controls, one for the shown bar and one for the no-show bar,
 * and both sets call the same target methods. unbind may run once after construction; a second
 * call throws.
 */
package com.zallero.tchui.chat.ui.emoticons;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zallero.tchui.R;
import com.zallero.tchui.chat.ui.keyboard.widget.EmoticonsEditText;
import com.zallero.tchui.chat.ui.keyboard.widget.FuncLayout;

/**
 * Typed on T so one binding can serve a QqEmoticonsKeyBoard subclass; every field it writes
 * belongs to the QqEmoticonsKeyBoard part of T.
 */
public class QqEmoticonsKeyBoard_ViewBinding<T extends QqEmoticonsKeyBoard> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * Each btn...View field keeps a view that received a click listener, so unbind can detach that
   * listener; these fields are read nowhere else.
   */
  private View btnVoiceView;

  private View btnEmoticonView;

  private View btnPlusView;

  private View btnSendGiftsView;

  private View btnRedPacketView;

  private View btnCameraView;

  private View btnCallAudioView;

  private View btnVoiceNoShowView;

  private View btnSendGiftsNoShowView;

  private View btnRedPacketNoShowView;

  private View btnEmoticonNoShowView;

  private View btnPlusNoShowView;

  private View btnCallAudioNoShowView;

  private View btnCallVideoNoShowView;

  /**
   * Lookups run in this order and each one is required. If source lacks an id, or the view is not
   * of the requested class, the Finder throws and binding stops partway, with the earlier fields
   * already set. The quoted description strings only feed those error messages.
   */
  public QqEmoticonsKeyBoard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that get no click
    // handler.
    target.etChat = finder.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EmoticonsEditText.class);
    target.btnSend = finder.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.btnTalk = finder.findRequiredViewAsType(source, R.id.btn_talk, "field 'btnTalk'", Button.class);
    // Clickable views are first found as a plain View, so the same reference can be cast into the
    // target field and also receive the listener.
    view = finder.findRequiredView(source, R.id.btn_voice, "field 'btnVoice' and method 'btn_voice'");
    target.btnVoice = finder.castView(view, R.id.btn_voice, "field 'btnVoice'", Button.class);
    btnVoiceView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the click being handled has been
    // re-enabled by a post to the main thread, so a rapid double tap runs btn_voice once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_emoticon, "field 'btnEmoticon' and method 'btn_emoticon'");
    target.btnEmoticon = finder.castView(view, R.id.btn_emoticon, "field 'btnEmoticon'", Button.class);
    btnEmoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
    // Both plus buttons call btn_plug, even though the view id says plus.
    view = finder.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'btn_plug'");
    target.btnPlus = finder.castView(view, R.id.btn_plus, "field 'btnPlus'", Button.class);
    btnPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_plug();
      }
    });
    target.noShowLayout = finder.findRequiredViewAsType(source, R.id.michat_no_show_layout, "field 'noShowLayout'", LinearLayout.class);
    target.showLayout = finder.findRequiredViewAsType(source, R.id.michat_show_layout, "field 'showLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_sendgifts, "field 'btn_sendgifts' and method 'btn_sendgifts'");
    target.btn_sendgifts = finder.castView(view, R.id.btn_sendgifts, "field 'btn_sendgifts'", ImageView.class);
    btnSendGiftsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sendgifts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_red_packet, "field 'btn_red_packet' and method 'btn_red_packet'");
    target.btn_red_packet = finder.castView(view, R.id.btn_send_red_packet, "field 'btn_red_packet'", ImageView.class);
    btnRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_red_packet();
      }
    });
    // The video-call view is kept in btnCameraView and invokes btn_camera, so the camera action is
    // reached through R.id.btn_call_video.
    view = finder.findRequiredView(source, R.id.btn_call_video, "field 'btnCallVideo' and method 'btn_camera'");
    target.btnCallVideo = finder.castView(view, R.id.btn_call_video, "field 'btnCallVideo'", ImageView.class);
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_camera();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio, "field 'btn_call_audio' and method 'btn_call_audio'");
    target.btn_call_audio = finder.castView(view, R.id.btn_call_audio, "field 'btn_call_audio'", ImageView.class);
    btnCallAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_call_audio();
      }
    });
    // These containers and the no-show edit text are bound so the target can show, hide or fill
    // them; no listener is attached.
    target.lyKvml = finder.findRequiredViewAsType(source, R.id.ly_kvml, "field 'lyKvml'", FuncLayout.class);
    target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    target.mNoShowBottomLayout = finder.findRequiredViewAsType(source, R.id.chat_bottom_layout_no_show, "field 'mNoShowBottomLayout'", LinearLayout.class);
    target.mEditTextNoShow = finder.findRequiredViewAsType(source, R.id.et_chat_no_show, "field 'mEditTextNoShow'", EmoticonsEditText.class);
    // The no-show controls mirror the shown ones: each button below calls the same target method
    // as its counterpart in the shown bar.
    view = finder.findRequiredView(source, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow' and method 'btn_voice'");
    target.mVoiceBtnNoShow = finder.castView(view, R.id.btn_voice_no_show, "field 'mVoiceBtnNoShow'", Button.class);
    btnVoiceNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_voice();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow' and method 'btn_sendgifts'");
    target.mGiftBtnNoShow = finder.castView(view, R.id.btn_sendgifts_no_show, "field 'mGiftBtnNoShow'", ImageView.class);
    btnSendGiftsNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sendgifts();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow' and method 'btn_red_packet'");
    target.mRedBtnNoShow = finder.castView(view, R.id.btn_send_red_packet_no_show, "field 'mRedBtnNoShow'", ImageView.class);
    btnRedPacketNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_red_packet();
      }
    });
    // The talk and send buttons get no listener here, in either bar.
    target.mTalkBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_talk_no_show, "field 'mTalkBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow' and method 'btn_emoticon'");
    target.mEmoticonBtnNoShow = finder.castView(view, R.id.btn_emoticon_no_show, "field 'mEmoticonBtnNoShow'", Button.class);
    btnEmoticonNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_emoticon();
      }
    });
    target.mSendBtnNoShow = finder.findRequiredViewAsType(source, R.id.btn_send_no_show, "field 'mSendBtnNoShow'", Button.class);
    view = finder.findRequiredView(source, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow' and method 'btn_plug'");
    target.mPlusBtnNoShow = finder.castView(view, R.id.btn_plus_no_show, "field 'mPlusBtnNoShow'", Button.class);
    btnPlusNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_plug();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow' and method 'btn_call_audio'");
    target.btnCallAudioNoShow = finder.castView(view, R.id.btn_call_audio_no_show, "field 'btnCallAudioNoShow'", ImageView.class);
    btnCallAudioNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_call_audio();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow' and method 'btn_camera'");
    target.btnCallVideoNoShow = finder.castView(view, R.id.btn_call_video_no_show, "field 'btnCallVideoNoShow'", ImageView.class);
    btnCallVideoNoShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_camera();
      }
    });
  }

  /**
   * Clears every target field this binding set, then removes each listener so the views stop
   * holding the anonymous listeners that reference target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call: by then the view fields are null as well, and the listener
    // removal below would fail on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etChat = null;
    target.btnSend = null;
    target.btnTalk = null;
    target.btnVoice = null;
    target.btnEmoticon = null;
    target.btnPlus = null;
    target.noShowLayout = null;
    target.showLayout = null;
    target.btn_sendgifts = null;
    target.btn_red_packet = null;
    target.btnCallVideo = null;
    target.btn_call_audio = null;
    target.lyKvml = null;
    target.mBottomLayout = null;
    target.mNoShowBottomLayout = null;
    target.mEditTextNoShow = null;
    target.mVoiceBtnNoShow = null;
    target.mGiftBtnNoShow = null;
    target.mRedBtnNoShow = null;
    target.mTalkBtnNoShow = null;
    target.mEmoticonBtnNoShow = null;
    target.mSendBtnNoShow = null;
    target.mPlusBtnNoShow = null;
    target.btnCallAudioNoShow = null;
    target.btnCallVideoNoShow = null;

    // The saved views are needed here because the target's fields were nulled just above.
    btnVoiceView.setOnClickListener(null);
    btnVoiceView = null;
    btnEmoticonView.setOnClickListener(null);
    btnEmoticonView = null;
    btnPlusView.setOnClickListener(null);
    btnPlusView = null;
    btnSendGiftsView.setOnClickListener(null);
    btnSendGiftsView = null;
    btnRedPacketView.setOnClickListener(null);
    btnRedPacketView = null;
    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
    btnCallAudioView.setOnClickListener(null);
    btnCallAudioView = null;
    btnVoiceNoShowView.setOnClickListener(null);
    btnVoiceNoShowView = null;
    btnSendGiftsNoShowView.setOnClickListener(null);
    btnSendGiftsNoShowView = null;
    btnRedPacketNoShowView.setOnClickListener(null);
    btnRedPacketNoShowView = null;
    btnEmoticonNoShowView.setOnClickListener(null);
    btnEmoticonNoShowView = null;
    btnPlusNoShowView.setOnClickListener(null);
    btnPlusNoShowView = null;
    btnCallAudioNoShowView.setOnClickListener(null);
    btnCallAudioNoShowView = null;
    btnCallVideoNoShowView.setOnClickListener(null);
    btnCallVideoNoShowView = null;

    // Cleared last, so the guard at the top trips on any later call.
    this.target = null;
  }
}
