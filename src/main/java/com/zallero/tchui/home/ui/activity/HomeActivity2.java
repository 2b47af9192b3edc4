/*
 * Declares the activity_home2 screen without a title bar and holds its views by id: two switch
 * buttons in a row, a tab indicator, a pager, six bottom tabs and one image. Neither method here
 * reads any of them.
 */
package com.zallero.tchui.home.ui.activity;

import butterknife.BindView;

import com.mm.framework.widget.BottomTabView;
import com.zallero.tchui.home.ui.widget.BottomTabsIndicator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zallero.tchui.common.widget.RevampSwitchButton;
import android.support.v4.view.ViewPager;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;

/**
 * A home screen with bottom tabs; its views are bound and nothing more.
 */
public class HomeActivity2 extends MichatBaseActivity {
    /**
     * The audio and video switches; llSwitch is the row that holds them.
     */
    @BindView(R.id.sb_canaudio)
    RevampSwitchButton sbCanaudio;
    @BindView(R.id.sb_canvoido)
    RevampSwitchButton sbCanvoido;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.bottomTabsIndicator)
    BottomTabsIndicator bottomTabsIndicator;
    @BindView(R.id.viewPger)
    ViewPager viewPger;
    /**
     * Six BottomTabView fields, one for each of the ids btv_main through btv_person.
     */
    @BindView(R.id.btv_main)
    BottomTabView btvMain;
    @BindView(R.id.btv_sv)
    BottomTabView btvSV;
    @BindView(R.id.btv_trind)
    BottomTabView btvTrind;
    @BindView(R.id.btv_rank)
    BottomTabView btvRank;
    @BindView(R.id.btv_chat)
    BottomTabView btvChat;
    @BindView(R.id.btv_person)
    BottomTabView btvPerson;
    @BindView(R.id.iv_home_fuwuzaixia)
    ImageView homeFuwuzaixia;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home2;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }
}
