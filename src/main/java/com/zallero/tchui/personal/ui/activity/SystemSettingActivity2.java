package com.zallero.tchui.personal.ui.activity;

import android.view.View;

import butterknife.BindView;

import android.widget.Button;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SuperTextView;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;

/**
 * The settings screen.
 */
public class SystemSettingActivity2 extends MichatBaseActivity {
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
    protected void initData() {
    }

    public void onViewClicked(View view) {
    }
}
