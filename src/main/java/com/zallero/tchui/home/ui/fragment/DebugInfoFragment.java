/*
 * Hosts a ConversationFragment as a child in the conversation container, beside a panel listing
 * trends for AppConstants.SELF_ID in a RecyclerView with pull to refresh and load more. The
 * system-settings JSON cached in shared preferences is parsed into the SysParamBean handed to the
 * child, and visibility hints are forwarded to the child so its stop-event logic runs. The info
 * list pops in when the page becomes visible and is hidden when it leaves. The bottles panel pops
 * in on a click and out on back or when the page is hidden. The first opening of the panel fetches
 * page 0, a refresh reloads page 0, and scrolling loads later pages by pageNum.
 */
package com.zallero.tchui.home.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.tchui.R;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.home.adapter.DebugInfoBottleAdapter;
import com.zallero.tchui.personal.model.SysParamBean;
import com.zallero.tchui.personal.model.TrendsModel;
import com.zallero.tchui.personal.service.UserService;
import com.zallero.tchui.utils.PopAnimationUtils;
import com.zallero.tchui.utils.SPUtil;
import com.zallero.tchui.utils.StringUtil;
import com.mm.framework.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DebugInfoFragment extends BaseFragment {
    private final String TAG = getClass().getSimpleName();
    private UserService userService = new UserService();
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.bottleRecycler)
    public RecyclerView bottleRecycler;
    /**
     * Page index for load more; 0 is the page that getMyDynamicData always fetches.
     */
    private int pageNum = 0;
    @BindView(R.id.myBottles)
    public View myBottles;
    /**
     * Stays true until the bottles panel is first shown, which then triggers the first fetch.
     */
    private boolean first = true;

    @BindView(R.id.infoList)
    public View infoList;

    /**
     * The duration passed to every pop animation, both in and out.
     */
    private static final long POP_DURATION = 300l;

    private int topHigh;
    private int bottomHigh;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forwards the hint to the child, which posts its stop events only on a true hint.
        if (conversationFragment != null) {
            conversationFragment.setUserVisibleHint(isVisibleToUser);
        }
        // On leaving, both the info list and the bottles panel are hidden. On return only the info
        // list comes back, and the panel needs another click.
        if (isVisibleToUser) {
            showInfoList();
        } else {
            hiddenInfoList();
            hiddenMyBottle();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.debug_info_fragment;
    }

    @Override
    protected void initView() {
        // setInfoList runs first and adds the child. setBottleRecycler must run before any refresh
        // or fetch, because both use bottleList and bottleAdapter.
        setInfoList();
        setSwipeRefresh();
        setBottleRecycler();
        // A page made visible before its view existed shows its list now.
        if (getUserVisibleHint()) {
            showInfoList();
        }
    }

    @Override
    protected void initData() {

    }

    private SysParamBean sysParamBean;
    private ConversationFragment conversationFragment;

    private void setInfoList() {
        // The conversation page is this fragment's child, so it goes with it; one the child
        // manager restored is kept rather than added again.
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Cached sys-param JSON. When it is empty, a new SysParamBean is passed to the child
        // instead of a parsed one.
        String syspamCache = new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "");

        if (!StringUtil.isEmpty(syspamCache)) {
            sysParamBean = SysParamBean.paseSysPamData(syspamCache);
        } else {
            sysParamBean = new SysParamBean();
        }
        ConversationFragment fragment = (ConversationFragment) manager.findFragmentById(R.id.conversation);
        if (fragment == null) {
            fragment = ConversationFragment.newInstance(sysParamBean);
            transaction.add(R.id.conversation, fragment);
        }
        // Set on a new child and on a restored one alike; the child reads it in its initView.
        fragment.setHiddenStatusTitle(true);
        conversationFragment = fragment;
        transaction.commit();
    }

    private void setSwipeRefresh() {
        int color = Color.rgb(173, 195, 233);
        swipeRefresh.setColorSchemeColors(color);
        // The spinner shows from setup until the first getMyDynamicData call answers, and that
        // call happens only when the bottles panel is first opened.
        swipeRefresh.setRefreshing(true);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh clears the list and resets pageNum, and getMyDynamicData
                // always asks for page 0. The list is the adapter's own, so it is told at once.
                bottleList.clear();
                bottleAdapter.notifyDataSetChanged();
                pageNum = 0;
                getMyDynamicData();
            }
        });
    }

    private void getMyDynamicData() {
        userService.getTrendsList(AppConstants.SELF_ID, 0, new ReqCallback<List<TrendsModel>>() {
            @Override
            public void onSuccess(List<TrendsModel> data) {
                // Callbacks can arrive after the host activity has gone, so they return before
                // touching any views.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                // The spinner is stopped before the empty check, so an empty page 0 still ends the
                // refresh, with the list left empty.
                if (data == null || data.size() == 0) {
                    return;
                }
                bottleList.addAll(data);
                bottleAdapter.replaceData(bottleList);
            }

            @Override
            public void onFail(int error, String message) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
                showShortToast(getResources().getString(R.string.net_error));
                Log.e(TAG, message);
            }
        });
    }

    private void loadMoreDynamicData() {
        userService.getTrendsList(AppConstants.SELF_ID, pageNum, new ReqCallback<List<TrendsModel>>() {
            @Override
            public void onSuccess(List<TrendsModel> data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // A null or empty page tells the adapter there is nothing more to load. pageNum
                // keeps its incremented value.
                if (data == null || data.size() == 0) {
                    bottleAdapter.loadMoreEnd();
                    return;
                }
                bottleList.addAll(data);
                bottleAdapter.replaceData(bottleList);
                bottleAdapter.loadMoreComplete();
            }

            @Override
            public void onFail(int error, String message) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showShortToast(getResources().getString(R.string.net_error));
                Log.e(TAG, message);
                pageNum--;
                bottleAdapter.loadMoreFail();
            }
        });
    }


    private List<TrendsModel> bottleList;
    private DebugInfoBottleAdapter bottleAdapter;

    private void setBottleRecycler() {
        bottleList = new ArrayList<>();
        // The adapter is given bottleList itself, not a copy made here, which is why the refresh
        // listener can clear the list and just notify the adapter.
        bottleAdapter = new DebugInfoBottleAdapter(getActivity(), bottleList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bottleRecycler.setLayoutManager(layoutManager);
        bottleRecycler.setAdapter(bottleAdapter);
        // BaseQuickAdapter calls this listener when bottleRecycler is scrolled to its end.
        bottleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum is incremented before the request and rolled back on failure, so a retry
                // after loadMoreFail asks for the same page.
                pageNum++;
                loadMoreDynamicData();
            }
        }, bottleRecycler);
    }

    private void showInfoList() {
        // The visibility hint can come before ButterKnife has bound the view, so a null view is
        // skipped; initView calls this again once the view exists.
        if (infoList == null) {
            return;
        }
        // Posting delays the animation until after layout, so getWidth and getHeight return
        // measured sizes rather than 0.
        infoList.post(new Runnable() {
            @Override
            public void run() {
                infoList.setVisibility(View.VISIBLE);
                float pivoTx = infoList.getWidth();
                float pivoTy = infoList.getHeight();
                PopAnimationUtils.popAnimation(infoList, pivoTx, pivoTy, POP_DURATION, 0.0f, 1.0f);
            }
        });
    }

    private void hiddenInfoList() {
        if (infoList != null) {
            infoList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike the two other show and hide methods, this one has no null check. It is reached only
     * from the navToMyBottle click, when views are bound.
     */
    private void showMyBottle() {
        myBottles.post(new Runnable() {
            @Override
            public void run() {
                myBottles.setVisibility(View.VISIBLE);
                float pivoTx = myBottles.getWidth();
                float pivoTy = myBottles.getHeight();
                PopAnimationUtils.popAnimation(myBottles, pivoTx, pivoTy, POP_DURATION, 0.0f, 1.0f);
            }
        });

        // Only the first opening fetches; later openings show whatever the list already holds.
        if (first) {
            getMyDynamicData();
            first = false;
        }
    }

    private void hiddenMyBottle() {
        if (myBottles != null) {
            myBottles.post(new Runnable() {
                @Override
                public void run() {
                    float pivoTx = myBottles.getWidth();
                    float pivoTy = myBottles.getHeight();
                    // The panel stays visible while it shrinks and is made invisible only when the
                    // animator ends.
                    Animator animator = PopAnimationUtils.popAnimation(myBottles, pivoTx, pivoTy, POP_DURATION, 1.0f, 0.0f);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            myBottles.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            });
        }
    }

    @OnClick(R.id.navToMyBottle)
    public void navToMyBottle() {
        showMyBottle();
    }

    @OnClick(R.id.back)
    public void back() {
        hiddenMyBottle();
    }

    public static DebugInfoFragment newInstance(int topHigh, int bottomHigh) {
        DebugInfoFragment fragment = new DebugInfoFragment();
        fragment.topHigh = topHigh;
        fragment.bottomHigh = bottomHigh;
        return fragment;
    }
}
