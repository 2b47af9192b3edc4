/*
 * Fetches the settings list from the server's user config and shows it, with each row opening
 * SystemSettingItemActivity for that row's entry. It also handles clicks on the fixed rows: new
 * messages, the block list, about, clearing the cache, signing out, deleting the account, a
 * do-not-disturb time and two web pages. The activity stays registered on the EventBus while it
 * exists, and a RefreshSystemSettingEvent makes initData fetch the list again. Clicks reach
 * onViewClicked, which switches on the view id. Signing out and a successful account deletion both
 * end in logout, which replaces this screen with LoginActivity.
 */
package com.zallero.tchui.personal.ui.activity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.SuperTextView;
import com.tencent.TIMCallBack;
import com.tencent.TIMManager;
import com.zallero.tchui.R;
import com.zallero.tchui.app.ui.activity.ShareUtil;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.home.HomeIntentManager;
import com.zallero.tchui.login.ui.activity.LoginActivity;
import com.zallero.tchui.personal.UserIntentManager;
import com.zallero.tchui.personal.entity.UserConfigInfo;
import com.zallero.tchui.personal.event.RefreshSystemSettingEvent;
import com.zallero.tchui.personal.service.UserService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.Locale;

/**
 * The settings screen: the server's settings tree, each row opening its level, and the fixed rows.
 */
public class SystemSettingActivity2 extends MichatBaseActivity {
    /**
     * ButterKnife sets this from the layout, and a binding without a nullable marker needs its id
     * to be present in activity_systemsetting2.
     */
    @BindView(R.id.stv_newmsg)
    SuperTextView stvNewmsg;
    @BindView(R.id.easyrectclerview)
    EasyRecyclerView easyrectclerview;
    @BindView(R.id.stv_denial)
    SuperTextView stvDenial;
    @BindView(R.id.stv_about)
    SuperTextView stvAbout;
    @BindView(R.id.stv_clear)
    SuperTextView stvClear;
    @BindView(R.id.stv_exit)
    SuperTextView stvExit;
    @BindView(R.id.stv_delete)
    SuperTextView stvDelete;
    @BindView(R.id.change_login_accout)
    SuperTextView change_login;
    @BindView(R.id.setuserinfo_qq_btn)
    Button mQQbtn;
    @BindView(R.id.setuserinfo_wx_btn)
    Button mWXbtn;
    @BindView(R.id.setuserinfo_phone_btn)
    Button mPHONEbtn;
    @BindView(R.id.stv_bindweixin)
    SuperTextView stvbindweixin;
    @BindView(R.id.stv_bindqq)
    SuperTextView stvbindqq;
    @BindView(R.id.stv_bindphone)
    SuperTextView stvbindphone;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemsetting2;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.set);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and removal in onDestroy limit events to the activity's lifetime;
        // without the unregister, the bus would keep a reference to the destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN delivers the event on the UI thread, so initData can touch views even when the event is
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshSystemSettingEvent event) {
        // Fetches the whole tree again rather than updating a single row.
        initData();
    }

    @Override
    protected void initData() {
        showSettingTree(this, easyrectclerview);
    }

    /** Lists the top of the server's settings tree; a row opens SystemSettingItemActivity for its level. */
    static void showSettingTree(final Activity activity, final EasyRecyclerView list) {
        // The request is asynchronous, so the list stays as it was until one of the callbacks
        // runs.
        UserService.getInstance().getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo data) {
                // Each success sets the layout manager and a new adapter, so a refresh replaces
                // the whole list instead of adding to it.
                list.setLayoutManager(new LinearLayoutManager(activity));
                // Each element of data.lists becomes one row, in the order the server sent them.
                list.setAdapter(new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(activity, data.lists) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new BaseViewHolder<UserConfigInfo.NewListparamBean>(parent, R.layout.item_systempagesetting) {
                            @Override
                            public void setData(final UserConfigInfo.NewListparamBean bean) {
                                ((SuperTextView) itemView).setLeftString(bean.name);
                                // Binding a row sets its listener again, so a recycled row opens
                                // the bean it now shows, not the one it showed before.
                                itemView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        activity.startActivity(new Intent(activity, SystemSettingItemActivity.class)
                                                .putExtra("lists", bean).putExtra("title", bean.name));
                                    }
                                });
                            }
                        };
                    }
                });
            }

            @Override
            public void onFail(int error, String message) {
                // On failure the list keeps its earlier contents, and only a toast reports the
                // problem.
                Toast.makeText(activity, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Dispatches on the clicked view's id; an id that matches no case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_newmsg:
                startActivity(new Intent(this, SystemSettingActivity.class));
                break;
            case R.id.stv_denial:
                UserIntentManager.navToDenialList(this);
                break;
            case R.id.stv_about:
                HomeIntentManager.navtoAboutActivity(this);
                break;
            case R.id.stv_clear:
                // The memory cache is cleared on the calling thread and the disk cache on a new
                // thread, because Glide refuses to clear its disk cache on the main thread.
                Glide.get(this).clearMemory();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(getApplicationContext()).clearDiskCache();
                    }
                }).start();
                // This toast appears at once, before the disk clear has finished.
                Toast.makeText(this, R.string.cache_cleared, Toast.LENGTH_SHORT).show();
                break;
            case R.id.stv_exit:
            // Both rows lead to the same sign-out; neither has any extra step.
            case R.id.change_login_accout:
                logout();
                break;
            case R.id.stv_delete:
                // Deletion runs only from the dialog's positive button; the negative button's
                // listener is empty.
                new AlertDialog(this).builder().setMsg(getString(R.string.delete_confirm))
                        .setPositiveButton(getString(R.string.delete_account), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteAccount();
                            }
                        }).setNegativeButton(getString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
            case R.id.stv_choosetime:
                // The picker opens at 23:00 in 24-hour mode.
                new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker picker, int hour, int minute) {
                        // The time is zero-padded with Locale.US so the digits are ASCII: 7:05
                        // becomes "07:05", and 23:00 stays "23:00".
                        saveDisturbTime(String.format(Locale.US, "%02d:%02d", hour, minute));
                    }
                }, 23, 0, true).show();
                break;
            case R.id.stv_agreement:
                UserIntentManager.navToWebViewActivity(null, getString(R.string.agreement), HttpApi.USER_INTRODUCTION, this);
                break;
            case R.id.stv_privacy:
                UserIntentManager.navToWebViewActivity(null, getString(R.string.privacy), HttpApi.USER_POLICY, this);
                break;
        }
    }

    /** The do-not-disturb time, saved as the "disturbtime" setting. */
    private void saveDisturbTime(String time) {
        // A toast is the only report of the outcome; nothing on this screen is updated with the
        // new time.
        UserService.getInstance().setUserConfig("disturbtime", time, new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                Toast.makeText(SystemSettingActivity2.this, R.string.saved, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(SystemSettingActivity2.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void logout() {
        // The "flag" preference is stored first, before the activity finishes a few steps later.
        ShareUtil.put(this, "flag", true);
        // The IM logout runs asynchronously and both of its callbacks are empty, so neither
        // success nor error changes anything here.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onSuccess() {
            }
        });
        // LoginActivity starts at once, without waiting for the IM logout to answer, and finish
        // removes this screen.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    private void deleteAccount() {
        // Only a successful deletion signs out; on failure the server's message is shown and the
        // user stays signed in.
        UserService.getInstance().deleteAccount(new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                logout();
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(SystemSettingActivity2.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
