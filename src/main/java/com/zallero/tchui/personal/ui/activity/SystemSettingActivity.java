/*
 * Shows five notification switches bound to keys in the server's settings tree, with the tree
 * itself rendered below them by SystemSettingActivity2.showSettingTree. initData fetches the tree
 * and finds each key's value with a recursive search. It sets each switch without firing its
 * listener. Toggling a switch sends the new value, and success posts a RefreshSystemSettingEvent.
 * This activity receives that event while registered, so initData runs again and reloads both the
 * switches and the tree.
 */
package com.zallero.tchui.personal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;
import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.personal.UserIntentManager;
import com.zallero.tchui.personal.entity.UserConfigInfo;
import com.zallero.tchui.personal.event.RefreshSystemSettingEvent;
import com.zallero.tchui.personal.service.UserService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The message settings: five switches, each the setting of the server's tree named after it.
 */
public class SystemSettingActivity extends MichatBaseActivity {
    @BindView(R.id.easyrectclerview)
    EasyRecyclerView easyrectclerview;
    @BindView(R.id.sb_newmsgvoice)
    SwitchButton sbNewmsgvoice;
    @BindView(R.id.sb_newmsgshake)
    SwitchButton sbNewmsgshake;
    @BindView(R.id.sb_newcallvoice)
    SwitchButton sbNewcallvoice;
    @BindView(R.id.sb_newcallshake)
    SwitchButton sbNewcallshake;
    @BindView(R.id.disturbenable)
    SwitchButton sbdisturbenable;
    @BindView(R.id.stv_denial)
    SuperTextView stvDenial;
    @BindView(R.id.ll_disturbenable)
    LinearLayout llDisturbenable;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemsetting;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected String getBarTitle() {
        return getString(R.string.new_message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy; without the unregister the bus
        // would keep the finished activity reachable.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshSystemSettingEvent event) {
        initData();
    }

    @Override
    protected void initView() {
        stvDenial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIntentManager.navToDenialList(SystemSettingActivity.this);
            }
        });
    }

    @Override
    protected void initData() {
        UserService.getInstance().getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo data) {
                bind(sbNewmsgvoice, "newmsgvoice", data.lists);
                bind(sbNewmsgshake, "newmsgshake", data.lists);
                bind(sbNewcallvoice, "newcallvoice", data.lists);
                bind(sbNewcallshake, "newcallshake", data.lists);
                bind(sbdisturbenable, "disturbenable", data.lists);
            }

            @Override
            public void onFail(int error, String message) {
                Toast.makeText(SystemSettingActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
            }
        });
        // Runs right after the request is started, not after it answers, so the tree and the
        // switches load independently.
        SystemSettingActivity2.showSettingTree(this, easyrectclerview);
    }

    /**
     * Depth-first search in list order. A node whose key matches returns its value; otherwise its
     * children are searched, and the first non-null hit wins. For example, with newmsgvoice nested
     * under a page node, the page's key does not match, so its lists are searched and the child's
     * value comes back. A match whose value is null is passed over and the search goes on.
     */
    private static String valueOf(String key, List<UserConfigInfo.NewListparamBean> lists) {
        for (UserConfigInfo.NewListparamBean bean : lists) {
            String value = key.equals(bean.key) ? bean.value : bean.lists == null ? null : valueOf(key, bean.lists);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    /** Shows the setting on the switch; a toggle saves it, and a failure puts the switch back. */
    private void bind(final SwitchButton switchButton, final String key, List<UserConfigInfo.NewListparamBean> lists) {
        // A missing key, or any value other than "1", leaves the switch off; the NoEvent setter
        // keeps this from firing the save listener.
        switchButton.setCheckedImmediatelyNoEvent("1".equals(valueOf(key, lists)));
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The new state is sent as "1" for on and "0" for off; isChecked is final so the
                // callbacks below can read it.
                UserService.getInstance().setUserConfig(key, isChecked ? "1" : "0", new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Toast.makeText(SystemSettingActivity.this, isChecked ? R.string.enable : R.string.disable, Toast.LENGTH_SHORT).show();
                        // Every subscriber to this event reloads from the server, this activity
                        // included through onEventBus.
                        EventBus.getDefault().post(new RefreshSystemSettingEvent());
                    }

                    @Override
                    public void onFail(int error, String message) {
                        // Puts the switch back to its state before the tap without firing the
                        // listener, which would otherwise send another request.
                        switchButton.setCheckedNoEvent(!isChecked);
                        Toast.makeText(SystemSettingActivity.this, R.string.net_error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
