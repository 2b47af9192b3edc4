/*
 * Lists users of one type from the server. newInstance stores a MenuBean in the arguments, and
 * initView builds the adapter, which onViewCreated attaches to the root RecyclerView. Each
 * onResume posts the menu's type to FRIEND_LIST and replaces the rows with the answer.
 */
package com.zallero.tchui.home.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.base.BaseFragment;
import com.zallero.tchui.R;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.douyin.OtherUserInfoActivity;
import com.zallero.tchui.personal.model.PersonalInfo;
import com.zallero.tchui.personal.model.SysParamBean;
import com.zallero.tchui.utils.rom.GlideLoadUtil;

import java.util.List;

/**
 * Users of the menu's type ("fried", "follow", "denial") from the server; a row opens the user's page.
 */
public class FriendListFragment extends BaseFragment {
    /**
     * Built in initView; onViewCreated, the row click and onResume's callback all use it.
     */
    private BaseQuickAdapter<PersonalInfo, BaseViewHolder> adapter;

    /**
     * The menu travels as a Parcelable argument, so it is kept when the fragment is recreated;
     * onResume reads it back, so create the fragment through this method.
     */
    public static FriendListFragment newInstance(SysParamBean.MenuBean menuBean) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu", menuBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        // Null data starts the adapter with an empty list until the first load.
        adapter = new BaseQuickAdapter<PersonalInfo, BaseViewHolder>(R.layout.item_user_row, null) {
            @Override
            protected void convert(BaseViewHolder helper, PersonalInfo item) {
                helper.setText(R.id.row_name, item.nickname).setText(R.id.row_sub, item.memoText);
                GlideLoadUtil.getInstance().glideManDefault(getActivity(), item.headpho, helper.getView(R.id.row_head));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The position is looked up in the adapter's current data, so a row tapped after a
                // reload opens the user now in that place.
                startActivity(new Intent(getActivity(), OtherUserInfoActivity.class).putExtra("userid", adapter.getItem(position).userid));
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The layout's root view must itself be a RecyclerView for this cast.
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Empty, because loading happens in onResume rather than once here.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        SysParamBean.MenuBean menu = getArguments().getParcelable("menu");
        // Runs on every resume, so the list reloads each time the screen comes back, such as on
        // return from a user's page.
        ApiClient.post(HttpApi.FRIEND_LIST, ApiClient.params("type", menu.type), new TypeToken<List<PersonalInfo>>() {
        }.getType(), new ReqCallback<List<PersonalInfo>>() {
            @Override
            public void onSuccess(List<PersonalInfo> data) {
                // The answer replaces all rows rather than adding to them.
                adapter.replaceData(data);
            }

            @Override
            public void onFail(int error, String message) {
                // On failure the previous rows stay and only a toast shows.
                showShortToast(getString(R.string.net_error));
            }
        });
    }
}
