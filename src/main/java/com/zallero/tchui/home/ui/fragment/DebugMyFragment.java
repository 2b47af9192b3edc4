/*
 * Shows the user's avatar and nickname, lets the user edit and save the nickname, and opens the
 * feedback and settings screens. initData loads the profile through UserService and records the
 * loaded name in nicknameStr. saveInfo compares the edited text with that value and, after a
 * confirmation dialog, submitInfo sends the session's profile with the new name and updates
 * nicknameStr on success. Visibility changes drive a pop-in animation of box and lock the nickname
 * field while the fragment is hidden.
 */
package com.zallero.tchui.home.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zallero.tchui.R;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.login.entity.UserSession;
import com.zallero.tchui.personal.UserIntentManager;
import com.zallero.tchui.personal.model.PersonalInfo;
import com.zallero.tchui.personal.service.UserService;
import com.zallero.tchui.utils.NetworkUtil;
import com.zallero.tchui.utils.PopAnimationUtils;
import com.zallero.tchui.utils.SPUtil;
import com.mm.framework.base.BaseFragment;

public class DebugMyFragment extends BaseFragment {

    @BindView(R.id.avatar)
    public ImageView avatar;
    @BindView(R.id.nickname)
    public EditText nickname;
    @BindView(R.id.box)
    public View box;
    private final String TAG = getClass().getSimpleName();

    /**
     * Last nickname known to be saved on the server; it is null until the profile loads, and
     * saveInfo does nothing while it is null or empty.
     */
    private String nicknameStr;
    /**
     * Set by getPersonalInfo and reused by submitInfo, so submitInfo needs initData to have run
     * first.
     */
    private UserService userService;

    public DebugMyFragment(){

    }

    public static DebugMyFragment newInstance(int topHigh, int bottomHigh){
        return new DebugMyFragment();
    }


    @Override
    protected int getContentView() {
        return R.layout.debug_my_fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can arrive before the views are bound, which is why showBox, hiddenBox and
        // the nickname branch each check for null.
        if(isVisibleToUser){
            showBox();
        }else{
            hiddenBox();
            if(nickname!=null) {
                // Hiding ends any edit in progress, so on return the field stays locked until the
                // edit button is tapped again.
                nickname.setEnabled(false);
                nickname.setSelectAllOnFocus(false);
            }
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getPersonalInfo();
    }

    /**
     * A reply that arrives after the fragment left its activity is dropped.
     */
    private void getPersonalInfo() {
        userService = UserService.getInstance();
        userService.getUserinfoByself(new PersonalInfo(), new ReqCallback<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The loaded name also becomes nicknameStr, the baseline that saveInfo compares
                // against.
                Glide.with(getActivity()).load(data.headpho).into(avatar);
                nickname.setText(data.nickname);
                nicknameStr = data.nickname;
            }

            @Override
            public void onFail(int error, String message) {
                Log.e(TAG,""+message);
            }
        });
    }


    @OnClick(R.id.wrap)
    public void saveInfo() {

        String  temp = nickname.getText().toString();
        // Only a real change asks for confirmation. With nicknameStr "Amy", field text "Amy" does
        // nothing, while "Ann" opens the dialog; the field stays locked while the dialog is open.
        if(nicknameStr!=null && !TextUtils.isEmpty(nicknameStr) && !nicknameStr.equals(temp)){
            nickname.setEnabled(false);
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("确认修改昵称吗")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel puts the saved name back, so the field never shows an unsaved
                            // edit after the dialog closes.
                            nickname.setText(nicknameStr);
                            nickname.setEnabled(false);
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            nickname.setEnabled(false);
                            submitInfo();
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        }

    }

    private String getResourceString(int res) {
        return getResources().getString(res);
    }

    /**
     * 提交数据
     */
    private void submitInfo() {

        // The network is checked before the text, so an offline user with an empty field sees the
        // network message.
        if (!NetworkUtil.isConnected()) {
            showShortToast(getResourceString(R.string.net_error));
        } else if (TextUtils.isEmpty(nickname.getText().toString())) {
            showShortToast(getResourceString(R.string.edit_name));
        }  else {
            showLoading(getResourceString(R.string.loading));
            // The session's PersonalInfo object is changed in place, and a user without a memo
            // text gets a fixed default.
            final PersonalInfo personalInfo = UserSession.getPersonalInfo();
            personalInfo.nickname = nickname.getText().toString();
            if (TextUtils.isEmpty(personalInfo.memoText)) {
                personalInfo.memoText = "这个人很懒，什么都没有留下";
            }
            userService.setUserinfo(personalInfo, new ReqCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    dismissLoading();
                    showShortToast("修改昵称成功");
                    // Moving the baseline to the sent name means a later tap on wrap without
                    // further edits does not ask again.
                    nicknameStr = personalInfo.nickname;
                    // The avatar, video and voice settings are taken from the same session object
                    // that was just sent, and the avatar is both saved and set in memory.
                    UserSession.saveSelfHeadpho(personalInfo.headpho);
                    UserSession.setSelfHeadpho(personalInfo.headpho);
                    UserSession.saveCanVideo(personalInfo.canvideo);
                    UserSession.saveCanVoice(personalInfo.canvoice);
                    SPUtil.writeIsFristSP("isfrist", false);
                    SPUtil.writeIsFristSP("SettingParam",true);
                }

                @Override
                public void onFail(int error, String message) {
                    // On failure the field keeps the new text while nicknameStr keeps the old one,
                    // so the next tap on wrap offers the same change again.
                    Log.e(TAG,message + "  error");
                    dismissLoading();
                    showShortToast(message);
                }
            });
        }
    }



    @OnClick(R.id.opinion)
    public void opinion() {
        UserIntentManager.navToFeedBackActivit(getActivity());
    }

    @OnClick(R.id.set)
    public void set() {
        UserIntentManager.navToSystemSetting(getActivity());
    }

    @OnClick(R.id.edit)
    public void editNickname() {
        nickname.setEnabled(true);
        // Moves the cursor to the end and then selects the whole text, so typing replaces the old
        // name.
        nickname.setSelection(nickname.getText().toString().length());
        nickname.selectAll();

    }

    private static final long POP_DURATION = 300;

    private void showBox(){
        if(box==null)
            return;

        // Posting defers the work until after layout, when getWidth and getHeight return measured
        // sizes rather than 0 for a view that is not yet laid out.
        box.post(new Runnable() {
            @Override
            public void run() {
                box.setVisibility(View.VISIBLE);
                // A pivot at the width and height puts it on the box's bottom-right corner, so a
                // 200 by 100 box pops from (200, 100).
                float pivoTx = box.getWidth();
                float pivoTy = box.getHeight() ;
                PopAnimationUtils.popAnimation(box,pivoTx,pivoTy,POP_DURATION,0f,1f);
            }
        });
    }

    private void hiddenBox(){
        // INVISIBLE keeps the box's layout space, so showing it again does not shift the
        // surrounding views.
        if(box!=null)
            box.setVisibility(View.INVISIBLE);
    }
}
