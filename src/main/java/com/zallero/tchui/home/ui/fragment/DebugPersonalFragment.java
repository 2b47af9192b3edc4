/*
 * Shows the user's avatar, name and sex icon, and turns taps on nine text views into navigation,
 * app exit or logout. initView gives all nine views this fragment as their listener, and onClick
 * dispatches on the view id. initData starts IMEventService and requests the profile from
 * SettingService, and setdata fills the views only while the fragment is added. initData runs
 * again each time the fragment becomes visible while added, which repeats both the service start
 * and the request.
 */
package com.zallero.tchui.home.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zallero.tchui.R;
import com.zallero.tchui.app.MiChatApplication;
import com.zallero.tchui.app.ui.activity.ShareUtil;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.home.HomeIntentManager;
import com.zallero.tchui.home.event.ExitAppEvent;
import com.zallero.tchui.home.ui.activity.FriendListActivity;
import com.zallero.tchui.impush.IMEventService;
import com.zallero.tchui.login.ui.activity.LoginActivity;
import com.zallero.tchui.personal.UserIntentManager;
import com.zallero.tchui.personal.model.PersonalListBean;
import com.zallero.tchui.personal.service.SettingService;
import com.zallero.tchui.personal.ui.activity.SetUserInfoActivity2;
import com.zallero.tchui.personal.ui.activity.SystemSettingActivity;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.widget.CircleImageView;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;

import org.greenrobot.eventbus.EventBus;

public class DebugPersonalFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.debug_personal_image)
    CircleImageView mImageView;
    @BindView(R.id.debug_personal_sex)
    ImageView mSexImage;
    @BindView(R.id.debug_personal_name)
    TextView mNameText;
    @BindView(R.id.debug_personal_edit)
    TextView mEditText;
    @BindView(R.id.debug_personal_follow)
    TextView mFollowText;
    @BindView(R.id.debug_personal_about)
    TextView mAboutText;
    @BindView(R.id.debug_personal_black)
    TextView mBlackText;
    @BindView(R.id.debug_personal_notification)
    TextView mNotificationText;
    @BindView(R.id.debug_personal_out)
    TextView mOutText;
    @BindView(R.id.stv_agreement)
    TextView tvAgree;
    @BindView(R.id.debug_personal_exit)
    TextView tvExit;
    @BindView(R.id.stv_privacy)
    TextView tvPrivacy;



    /**
     * Created with the fragment and used for every profile request.
     */
    SettingService settingService = new SettingService();

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.stv_agreement: //用户协议
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, getActivity());
                break;
            case R.id.stv_privacy: //用户隐私
                UserIntentManager.navToWebViewActivity(null, "Privacy Policy", HttpApi.USER_POLICY, getActivity());
                break;
            case R.id.debug_personal_edit:
                Intent editIntent = new Intent(getContext(), SetUserInfoActivity2.class);
                startActivity(editIntent);
                break;
            case R.id.debug_personal_follow:
                Intent followIntent = new Intent(getActivity(), FriendListActivity.class);
                followIntent.putExtra("type","follow");
                startActivity(followIntent);
                break;
            case R.id.debug_personal_notification:
                Intent intent = new Intent(getContext(), SystemSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.debug_personal_black:
                UserIntentManager.navToDenialList(getContext());
                break;
            case R.id.debug_personal_about:
                HomeIntentManager.navtoAboutActivity(getContext());
                break;
            case R.id.debug_personal_out:
                // The event is posted before exit, so subscribers receive it while the app is
                // still running.
                EventBus.getDefault().post(new ExitAppEvent());
                MiChatApplication.getContext().exit();
                break;
            case R.id.debug_personal_exit: // 退出登录
                Intent intents = new Intent(getActivity(), LoginActivity.class);
                // The flag is stored before logging out. The IM logout is asynchronous and both of
                // its callbacks are empty, so LoginActivity starts at once and does not wait for
                // the logout to succeed or fail.
                ShareUtil.put(getActivity(), "flag", true);
                TIMManager.getInstance().logout(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {


                    }

                    @Override
                    public void onSuccess() {


                    }
                });
                startActivity(intents);
                break;

        }
    }

    @Override
    protected int getContentView() {

        return R.layout.debug_fragment_personal2;
    }

    @Override
    protected void initView() {
        // The listeners are set by hand rather than through @OnClick, so the @BindView fields must
        // be bound before initView runs, or each call throws NullPointerException.
        mFollowText.setOnClickListener(this);
        mAboutText.setOnClickListener(this);
        mBlackText.setOnClickListener(this);
        mOutText.setOnClickListener(this);
        mNotificationText.setOnClickListener(this);
        mEditText.setOnClickListener(this);
        tvAgree.setOnClickListener(this);
        tvExit.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = new Intent(getActivity(), IMEventService.class);
        // 启动设置前台服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getActivity().startForegroundService(intent);
        } else {
            getActivity().startService(intent);
        }
        // 获取当前用户信息
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean personalListBean) {
                setdata(personalListBean);
            }
            @Override
            public void onFail(int i, String s) {
                // The application context resolves the string because the reply may arrive after
                // the fragment has been detached.
                showShortToast(MiChatApplication.getContext().getString(R.string.net_error));
            }
        });
    }

    private void setdata(PersonalListBean personalListBean) {
        // The reply can arrive after the fragment was removed, and without this check
        // Glide.with(this) and the view calls would run on a detached fragment.
        if(isAdded()){
            Glide.with(this).load(personalListBean.headpho).into(mImageView);
            // The icon follows AppConstants.SELF_SEX rather than the fetched bean: "2" selects the
            // lady icon, and any other value selects the man icon.
            if (AppConstants.SELF_SEX.equals("2")) {
                mSexImage.setBackgroundResource(R.drawable.ranking_age_lady_icon);
            }else {
                mSexImage.setBackgroundResource(R.drawable.ranking_age_man_icon);
            }
            mNameText.setText(personalListBean.nickname);
        }
    }

    /**
     * Unlike DebugMyFragment, this one reloads its data each time it becomes visible. Before it is
     * added, initData waits for its view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isAdded()){
            initData();
        }
    }

}
