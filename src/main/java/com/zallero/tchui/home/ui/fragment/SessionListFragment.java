/*
 * Lists the user's chat sessions in a RecyclerView and opens a chat when a row is tapped. initView
 * builds the adapter and its click handler, onViewCreated attaches that adapter to the root view,
 * and onResume asks the server for the session list and swaps it into the adapter. All three steps
 * share the adapter field. The list is fetched again on every resume rather than once in initData.
 */
package com.zallero.tchui.home.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.base.BaseFragment;
import com.zallero.tchui.R;
import com.zallero.tchui.chat.ChatIntentManager;
import com.zallero.tchui.chat.entity.SessionInfo;
import com.zallero.tchui.common.api.ApiClient;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;
import com.zallero.tchui.personal.model.SysParamBean;
import com.zallero.tchui.utils.rom.GlideLoadUtil;

import java.util.List;

/**
 * The signed-in user's chat sessions, newest on top; a row opens the chat.
 */
public class SessionListFragment extends BaseFragment {
    /**
     * Created in initView; holds one row per SessionInfo and is refilled on every resume.
     */
    private BaseQuickAdapter<SessionInfo, BaseViewHolder> adapter;

    /**
     * Stores the menu entry under "menu" and the system parameters under "sysparam" in the
     * fragment's arguments, which the framework keeps when it recreates the fragment.
     */
    public static SessionListFragment newInstance(SysParamBean.MenuBean menuBean, SysParamBean sysParamBean) {
        SessionListFragment fragment = new SessionListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("menu", menuBean);
        bundle.putParcelable("sysparam", sysParamBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_list;
    }

    @Override
    protected void initView() {
        // Passing null as the data starts the adapter empty; each row shows the nickname, the last
        // message and the head picture loaded through GlideLoadUtil.
        adapter = new BaseQuickAdapter<SessionInfo, BaseViewHolder>(R.layout.item_user_row, null) {
            @Override
            protected void convert(BaseViewHolder helper, SessionInfo item) {
                helper.setText(R.id.row_name, item.nickname).setText(R.id.row_sub, item.lastmsg);
                GlideLoadUtil.getInstance().glideManDefault(getActivity(), item.headpho, helper.getView(R.id.row_head));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the tapped row's session by position and hands its userid and nickname to
                // the chat screen as an OtherUserInfoReqParam.
                OtherUserInfoReqParam param = new OtherUserInfoReqParam();
                param.userid = adapter.getItem(position).userid;
                param.nickname = adapter.getItem(position).nickname;
                ChatIntentManager.navToMiChatActivity(getActivity(), param);
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast requires the root of fragment_list to be the RecyclerView itself; any other
        // root view throws ClassCastException here.
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, for example when the user comes back from a chat.
        // On failure the old rows stay and only a toast appears.
        ApiClient.post(HttpApi.SESSION_LIST, ApiClient.params(), new TypeToken<List<SessionInfo>>() {
        }.getType(), new ReqCallback<List<SessionInfo>>() {
            @Override
            public void onSuccess(List<SessionInfo> data) {
                // replaceData swaps in the whole server list, so sessions missing from the answer
                // disappear from the screen.
                adapter.replaceData(data);
            }

            @Override
            public void onFail(int error, String message) {
                showShortToast(getString(R.string.net_error));
            }
        });
    }
}
