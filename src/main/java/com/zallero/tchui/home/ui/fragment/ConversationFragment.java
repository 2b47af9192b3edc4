/*
 * Builds a message screen from the messagemenu list in the SysParamBean passed as a Parcelable
 * argument. With several entries it puts one SessionListFragment per "message" entry into a
 * ViewPager with matching tabs; with exactly one entry it shows a plain title and a single page
 * for "message" or "fried". Tab taps and page swipes each set the other through mCurrentItem, so
 * the tab strip and the pager stay on the same index. When the page becomes visible it posts a
 * SendGiftsEvent.StopEvent at once, and again two seconds later if it is still visible.
 * ButterKnife binds views in onCreateView, and EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.zallero.tchui.home.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallero.tchui.R;
import com.zallero.tchui.chat.event.SendGiftsEvent;
import com.zallero.tchui.common.entity.TabEntity;
import com.zallero.tchui.home.adapter.FragmentPagerAdapter;
import com.zallero.tchui.home.event.RefreshUnReadEvent;
import com.zallero.tchui.personal.model.SysParamBean;
import com.mm.framework.base.BaseFragment;
import com.mm.framework.klog.KLog;
import com.mm.framework.tablayout.CommonTabLayout;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息 Fragment
 * <p/>
 */
public class ConversationFragment extends BaseFragment {
    @BindView(R.id.switchMultiButton)
    CommonTabLayout switchMultiButton;
    /**
     * BUNDLE_TITLE is the argument key for the whole SysParamBean, not for a title string;
     * newInstance writes it and initView reads it back.
     */
    public static final String BUNDLE_TITLE = "title";
    private final String TAG = getClass().getSimpleName();
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    Unbinder unbinder;
    private int mCurrentItem = 0;
    /**
     * Pages for the ViewPager. In the multi-entry case page i matches tab i in tabEntitys, because
     * the same loop appends to both.
     */
    private List<Fragment> fragments = new ArrayList<>();
    List<SysParamBean.MenuBean> messagemenu = new ArrayList<>();
    SysParamBean sysParamBean = new SysParamBean();

    @BindView(R.id.fragment_conversation_title)
    TextView singletitle;
    /**
     * A parent sets this before initView runs, and only initView reads it, so setting it after the
     * view is built has no effect.
     */
    private boolean hiddenStatusTitle = false;
    private ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();

    public static ConversationFragment newInstance(SysParamBean sysParamBean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ConversationFragment.BUNDLE_TITLE, sysParamBean);
        ConversationFragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setHiddenStatusTitle(boolean hiddenStatusTitle) {
        this.hiddenStatusTitle = hiddenStatusTitle;
    }

    @BindView(R.id.titleBar)
    public View titleBar;
    @BindView(R.id.splitLine)
    public View splitLine;


    @Override
    protected int getContentView() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView() {
        if (hiddenStatusTitle) {
            titleBar.setVisibility(View.GONE);
            splitLine.setVisibility(View.GONE);
        }
        // Reads back the bean that newInstance stored. A null bean or a null menu list returns
        // early, and the pager is then left without an adapter.
        sysParamBean = getArguments().getParcelable(BUNDLE_TITLE);
        if (sysParamBean == null || sysParamBean.messagemenu == null) {
            return;
        }
        messagemenu = sysParamBean.messagemenu;
        // The code takes three cases by size: zero entries go on to an empty adapter, more than
        // one builds tabs, and exactly one shows the single title.
        if (messagemenu.size() == 0) {
        } else if (messagemenu.size() > 1) {
            // Only entries whose type equals "message" get a page and a tab. For menus typed
            // message, fried, message, this gives two pages and two tabs.
            for (SysParamBean.MenuBean menuBean : messagemenu) {
                if (menuBean.type.equals("message")) {
                    fragments.add(SessionListFragment.newInstance(menuBean, sysParamBean));
                    tabEntitys.add(new TabEntity(menuBean.titlename, 0, 0));
                }
            }
            // The title text comes from the first entry, whatever its type.
            singletitle.setText(messagemenu.get(0).titlename);
            switchMultiButton.setTabData(tabEntitys);
            // A tab tap moves the pager with smooth scrolling, and the pager's listener below then
            // sets the same index back on the tabs.
            switchMultiButton.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    mCurrentItem = position;
                    viewPager.setCurrentItem(mCurrentItem, true);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        } else {
            if (messagemenu.size() == 1) {
                singletitle.setVisibility(View.VISIBLE);
                switchMultiButton.setVisibility(View.GONE);
                singletitle.setText(messagemenu.get(0).titlename);
                // The two type checks are separate, so a single entry of any other type adds no
                // page.
                if (messagemenu.get(0).type.equals("message")) {
                    fragments.add(SessionListFragment.newInstance(messagemenu.get(0), sysParamBean));
                }
                if (messagemenu.get(0).type.equals("fried")) {
                    fragments.add(FriendListFragment.newInstance(messagemenu.get(0)));
                }
            }

        }

        // The adapter is built only after the fragments list is complete. It uses the child
        // fragment manager, so the pages belong to this fragment.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(mAdapter);
        // Keeps up to four pages on either side of the current one alive, so the session lists are
        // not torn down when the user swipes between them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
            switchMultiButton.setCurrentTab(mCurrentItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        switchMultiButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Each fragment instance has its own Timer thread, and onDestroy cancels it.
     */
    Timer timer = new Timer();
    TimerTask timerTask = createStopTask();

    // A TimerTask can only be scheduled once, so each schedule needs a fresh one
    private TimerTask createStopTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread two seconds after the page became visible. It repeats
                // the stop event only if the page is still marked visible at that point.
                if(getUserVisibleHint()){
                    EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
                }
            }
        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Posts the stop event at once, schedules the delayed repeat, and then swaps in a fresh
        // task for next time. A false hint does nothing beyond the super call.
        if (isVisibleToUser) {
            Log.e("ppppppppppp","consetUserVisibleHint");
            EventBus.getDefault().post(new SendGiftsEvent.StopEvent("-1"));
            timer.schedule(timerTask,2000L);
            timerTask = createStopTask();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {
        // getTabCount is zero in the single-entry and early-return cases, so the first tab is
        // selected only when tabs were set.
        if (switchMultiButton != null && switchMultiButton.getTabCount() > 0) {
            Log.e(TAG, "initData: " + switchMultiButton.getTabCount());
            switchMultiButton.setCurrentTab(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshUnReadEvent refreshUnReadEvent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && !isDetached()) {
            if (isHidden()) {

            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy bound the period in which onEventBus
        // receives RefreshUnReadEvent.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the Timer stops a pending delayed stop event from firing after the fragment
        // is destroyed.
        timer.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view. The unbinder is released in
        // onDestroyView, after which those views must not be used.
        unbinder = ButterKnife.bind(this, view);

        KLog.d("BASEFRAGMENT-----------ConversationFragment--------onCreate");


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        KLog.d("BASEFRAGMENT-----------ConversationFragment--------onDestroyView");
    }
}
