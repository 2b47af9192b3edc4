/*
 * Shared logic behind the other-user pages. load fetches the user through HomeService, fills in
 * the given name, ID, avatar, follow label and optional sex icon, and keeps the result in user.
 * onViewClicked maps view ids to actions: closing, following, opening chat, the gift shop, audio
 * or video calls, a concubinage request, and blocking after confirmation. Server refusals appear
 * as toasts.
 */
package com.zallero.tchui.douyin;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mm.framework.actionsheet.AlertDialog;
import com.zallero.tchui.R;
import com.zallero.tchui.chat.ChatIntentManager;
import com.zallero.tchui.chat.service.ChatService;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.home.HomeIntentManager;
import com.zallero.tchui.home.entity.OtherUserInfo;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;
import com.zallero.tchui.home.service.HomeService;
import com.zallero.tchui.utils.rom.GlideLoadUtil;

/**
 * What another user's page shows and does, for each of its forms (OtherUserInfoFragment4,
 * OtherUserInfoFragmentSlide, OtherUserInfoActivity4): it loads the user into the page's views and
 * answers the clicks of the bound views.
 */
public class OtherUserActions {
    private final HomeService homeService = new HomeService();
    private final FragmentActivity activity;
    private final String userid;
    private final TextView nickname;
    private final TextView id;
    private final ImageView head;
    private final TextView follow;
    private final ImageView sex;
    /**
     * Null until load succeeds. The message action falls back to a null nickname while it is null.
     */
    private OtherUserInfo user;

    public OtherUserActions(FragmentActivity activity, String userid, TextView nickname, TextView id, ImageView head, TextView follow, ImageView sex) {
        this.activity = activity;
        this.userid = userid;
        this.nickname = nickname;
        this.id = id;
        this.head = head;
        this.follow = follow;
        this.sex = sex;
    }

    /** Loads the user from the server and shows them; answers the user to the page. */
    public void load(final ReqCallback<OtherUserInfo> shown) {
        // Relies on ReqCallback answering on the main thread, since the success path writes to
        // views.
        homeService.getOtherUserInfo(userid, new ReqCallback<OtherUserInfo>() {
            @Override
            public void onSuccess(OtherUserInfo data) {
                // Skips all view updates, and the page's callback, once the activity is destroyed.
                // Failures are still toasted.
                if (activity.isDestroyed()) {
                    return;
                }
                user = data;
                nickname.setText(data.nickname);
                // A userid of "123" shows as "ID:123".
                id.setText("ID:" + data.userid);
                GlideLoadUtil.getInstance().glideManDefault(activity, data.headpho, head);
                showFollow(data.isfollow);
                // The sex view is optional; OtherUserInfoFragment4 passes null.
                if (sex != null) {
                    // Only "2" selects the lady icon. Any other value, including null, shows the
                    // man icon.
                    sex.setImageResource("2".equals(data.sex) ? R.drawable.ranking_age_lady_icon : R.drawable.ranking_age_man_icon);
                }
                // shown may be null when the page needs no notice.
                if (shown != null) {
                    shown.onSuccess(data);
                }
            }

            @Override
            public void onFail(int error, String message) {
                toast(message);
            }
        });
    }

    private void showFollow(String isfollow) {
        // Only "1" reads as followed. Anything else, including null, offers to follow.
        follow.setText("1".equals(isfollow) ? R.string.followed : R.string.follow);
    }

    private void toast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    /** The answer of a request shown as a toast: the given text, or the server's refusal. */
    private ReqCallback<String> toasting(final int done) {
        return new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                toast(activity.getString(done));
            }

            @Override
            public void onFail(int error, String message) {
                toast(message);
            }
        };
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_tarenzhuye_back:
            case R.id.iv_back:
                activity.finish();
                break;
            case R.id.otheruerifo_follow:
                // The label is set from the isfollow in the server's answer, not toggled locally.
                homeService.follow(userid, new ReqCallback<OtherUserInfo>() {
                    @Override
                    public void onSuccess(OtherUserInfo data) {
                        showFollow(data.isfollow);
                    }

                    @Override
                    public void onFail(int error, String message) {
                        toast(message);
                    }
                });
                break;
            case R.id.otheruerifo_message:
            case R.id.otheruerifo_message_text:
                // Passes the loaded nickname when there is one, so the chat can open before load
                // has answered.
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = userid;
                param.nickname = user == null ? null : user.nickname;
                ChatIntentManager.navToMiChatActivity(activity, param);
                break;
            case R.id.otheruerifo_gift:
            case R.id.otheruerifo_gift_text:
                // The shop opens in store mode for this user, with empty nickname, avatar and
                // origin.
                HomeIntentManager.navtoGiftShopActivity(activity, AppConstants.GIFTMODE_TYPE_STORE, AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, "", "", "");
                break;
            case R.id.otheruerifo_voice:
            case R.id.otheruerifo_voice_text:
                // A toast reports call_answered when the server accepts the call.
                new ChatService().call(userid, "audio", toasting(R.string.call_answered));
                break;
            case R.id.otheruerifo_video:
            case R.id.otheruerifo_video_text:
                new ChatService().call(userid, "video", toasting(R.string.call_answered));
                break;
            case R.id.otheruerifo_concubinage:
            case R.id.otheruerifo_concubinage_text:
                homeService.concubinage(userid, toasting(R.string.concubinage_sent));
                break;
            case R.id.iv_more:
                // A confirmation dialog comes first; the deny request is sent only from its
                // positive button.
                new AlertDialog(activity).builder().setMsg(activity.getString(R.string.block_confirm))
                        .setPositiveButton(activity.getString(R.string.block), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                homeService.deny(userid, toasting(R.string.blocked));
                            }
                        }).setNegativeButton(activity.getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
        }
    }
}
