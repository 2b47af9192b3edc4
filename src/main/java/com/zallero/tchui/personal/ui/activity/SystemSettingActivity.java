package com.zallero.tchui.personal.ui.activity;

import butterknife.BindView;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import android.widget.LinearLayout;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;

/**
 * The message settings: five switches of the settings tree.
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
    protected void initData() {
    }
}
