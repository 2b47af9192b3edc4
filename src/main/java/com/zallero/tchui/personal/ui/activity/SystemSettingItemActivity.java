/*
 * Shows one level of a nested settings tree received through the Intent, turning each child item
 * into either a switch row or a page row in an EasyRecyclerView. A switch change is saved with
 * UserService.setUserConfig. If the item carries a nonzero VIP level, the switch is put back
 * instead and a dialog offers the VIP screen. Tapping a page row that has children opens another
 * SystemSettingItemActivity with that item, so each nesting level gets its own screen.
 * getIntentData must run before initView, which reads the title and list it stores.
 */
package com.zallero.tchui.personal.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zallero.tchui.R;
import com.zallero.tchui.common.base.MichatBaseActivity;
import com.zallero.tchui.common.callback.ReqCallback;
import com.zallero.tchui.personal.UserIntentManager;
import com.zallero.tchui.personal.entity.UserConfigInfo;
import com.zallero.tchui.personal.event.RefreshSystemSettingEvent;
import com.zallero.tchui.personal.service.UserService;
import com.zallero.tchui.utils.DimenUtil;
import com.zallero.tchui.utils.StringUtil;
import com.zallero.tchui.utils.ToastUtil;
import com.mm.framework.actionsheet.AlertDialog;
import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.easyrecyclerview.decoration.DividerDecoration;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.SuperTextView;
import com.mm.framework.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;

public class SystemSettingItemActivity extends MichatBaseActivity {
    @BindView(R.id.easyrectclerview)
    EasyRecyclerView easyrectclerview;
    @BindView(R.id.ivback)
    ImageView ivback;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.rltitle)
    RelativeLayout rltitle;
    /**
     * Built in initView and filled in initData. Its row types come from getViewType below.
     */
    private RecyclerArrayAdapter<UserConfigInfo.NewListparamBean> settingAdapter;
    /**
     * Replaced by the "lists" extra in getIntentData. If that extra is missing, this field becomes
     * null and initView fails when it reads lists.
     */
    UserConfigInfo.NewListparamBean newListparamBean = new UserConfigInfo.NewListparamBean();
    UserService service = new UserService();
    /**
     * getIntentData overwrites this with the "title" extra, which is null when the caller leaves
     * it out.
     */
    String title = "Settings";

    @Override
    protected String getBarTitle() {
        return "Settings";
    }

    @Override
    protected boolean hasTitleBar() {
        // No base title bar is used. The layout's own rltitle, tvtitle and ivback stand in for it,
        // and the ivback click is handled in onViewClicked.
        return false;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_systemitemsetting;
    }


    @Override
    protected void getIntentData() {
        newListparamBean = getIntent().getParcelableExtra("lists");
        title = getIntent().getStringExtra("title");
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initView() {
        setImmersive(getResources().getColor(R.color.title_bg), true);

        tvtitle.setText(title);
        // The adapter starts with newListparamBean.lists and chooses a holder class from the int
        // that getViewType returns.
        settingAdapter = new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(this, newListparamBean.lists) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                BaseViewHolder baseViewHolder;
                // Type 0 gives a switch row. Every other value gives a page row, and getViewType
                // returns no other value than 1.
                if (viewType == 0) {
                    baseViewHolder = new SettingButtonViewHolder(parent);
                } else {
                    baseViewHolder = new SettingPageViewHolder(parent);
                }
                return baseViewHolder;
            }

            // Maps the item's type string to a row type: "button" gives 0 and "page" gives 1. An
            // empty or any other string also gives 0, so an item of type "link" shows as a switch
            // row.
            @Override
            public int getViewType(int position) {
                UserConfigInfo.NewListparamBean item = getItem(position);
                if (!StringUtil.isEmpty(item.type) && item.type.equals("button")) {
                    return 0;
                } else if (!StringUtil.isEmpty(item.type) && item.type.equals("page")) {
                    return 1;
                }
                return 0;
            }
        };
        easyrectclerview.setAdapter(settingAdapter);
        LinearLayoutManager linearmanager = new LinearLayoutManager(this);
        easyrectclerview.setLayoutManager(linearmanager);
        // Rows are separated by a #f1f1f1 divider 0.5dp thick, with 12dp passed for both remaining
        // DividerDecoration arguments. Each value is converted to pixels for this screen's
        // density.
        DividerDecoration itemDecoration = new DividerDecoration(Color.parseColor("#f1f1f1"), DimenUtil.dp2px(this, 0.5f),
                DimenUtil.dp2px(this, 12), DimenUtil.dp2px(this, 12));
        // No divider is drawn under the last row.
        itemDecoration.setDrawLastItem(false);
        easyrectclerview.addItemDecoration(itemDecoration);

    }

    @Override
    protected void initData() {
        // Reloads only when lists is non-null. The adapter is cleared first and then given the
        // whole list.
        if (newListparamBean.lists != null) {
            settingAdapter.clear();
            settingAdapter.addAll(newListparamBean.lists);
            settingAdapter.setNotifyOnChange(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills this activity's @BindView fields and connects ivback to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * The back arrow closes only this screen, which returns to the previous settings level when
     * screens are nested.
     */
    @OnClick(R.id.ivback)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fields are filled by $ lookups as the holder is built, from the item_systembuttonsetting row
     * passed to the super constructor.
     */
    public class SettingButtonViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {
        @BindView(R.id.tv_buttoname)
        TextView tvButtoname = $(R.id.tv_buttoname);
        @BindView(R.id.tv_hint)
        TextView tvHint = $(R.id.tv_hint);
        @BindView(R.id.sb_switchbutton)
        SwitchButton sbSwitchbutton = $(R.id.sb_switchbutton);

        public SettingButtonViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systembuttonsetting);
        }

        /**
         * Runs on every bind of a recycled holder, so each view state is set again here. The hint
         * is shown only when desc is non-empty, and the switch is on only when value is "1".
         */
        @Override
        public void setData(final UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            tvButtoname.setText(data.name);
            if (!StringUtil.isEmpty(data.desc)) {
                tvHint.setText(data.desc);
                tvHint.setVisibility(View.VISIBLE);
            } else {
                tvHint.setVisibility(View.GONE);
            }

            // The NoEvent setter keeps the listener left from the holder's previous item, still
            // attached at this point, from firing and saving a value for the wrong key.
            if ("1".equals(data.value)) {
                sbSwitchbutton.setCheckedImmediatelyNoEvent(true);
            } else {
                sbSwitchbutton.setCheckedImmediatelyNoEvent(false);

            }
            // Registered on each bind, replacing the old listener, so a tap always acts on the
            // current data item.
            sbSwitchbutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A non-empty viplevle other than 0 blocks the change, while "0" or an empty
                    // value lets it through. A non-numeric viplevle makes Integer.valueOf throw
                    // NumberFormatException.
                    if (!StringUtil.isEmpty(data.viplevle) && Integer.valueOf(data.viplevle) != 0) {
                        // The switch has already flipped when this runs, so it is put back to the
                        // stored value. For example, with value "0" and a tap to on, it returns to
                        // off.
                        if ("1".equals(data.value)) {
                            sbSwitchbutton.setCheckedNoEvent(true);
                        } else {
                            sbSwitchbutton.setCheckedNoEvent(false);
                        }
                        //vip权限
                        AlertDialog alertDialog = new AlertDialog(getContext()).builder();
                        alertDialog.setMsg(getResourceString(R.string.open_vip_get));
                        alertDialog.setPositiveButton(getResourceString(R.string.get_vip), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserIntentManager.navToVipActivity(getContext());
                            }
                        });
                        alertDialog.setNegativeButton(getResourceString(R.string.cancel), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        // Not cancelable, so the user must answer with one of the two buttons.
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else {
                        // Switching on sends "1" and switching off sends "0", matching how value
                        // is read in setData.
                        final String newValue = isChecked ? "1" : "0";
                        service.setUserConfig(data.key, newValue, new ReqCallback<String>() {
                            @Override
                            public void onSuccess(String value) {
                                // The item keeps the saved value, so a rebound row shows it.
                                // Other screens refresh through RefreshSystemSettingEvent.
                                data.value = newValue;
                                if ("1".equals(newValue)) {
                                    sbSwitchbutton.setCheckedNoEvent(true);
                                    ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.enable));
                                } else {
                                    sbSwitchbutton.setCheckedNoEvent(false);
                                    ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.disable));
                                }
                                EventBus.getDefault().post(new RefreshSystemSettingEvent());
                               KLog.d(value);
                            }

                            // On failure data.value stays as it was and the switch is set back: a
                            // failed switch-on (newValue "1") returns it to off, and a failed
                            // switch-off returns it to on. Both cases show the same network error
                            // toast.
                            @Override
                            public void onFail(int errCod, String errMsg) {
                               KLog.d(errMsg);
                                if ("1".equals(newValue)) {
                                    sbSwitchbutton.setCheckedNoEvent(false);
                                    ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.net_error));
                                } else {
                                    sbSwitchbutton.setCheckedNoEvent(true);
                                    ToastUtil.showShortToastCenter(SystemSettingItemActivity.this, getResourceString(R.string.net_error));
                                }
                            }
                        });
                    }

                }
            });
        }
    }

    /**
     * Page rows show only the item's name and act as links into the item's own children.
     */
    public class SettingPageViewHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {
        @BindView(R.id.stv_page)
        SuperTextView stvPage = $(R.id.stv_page);

        public SettingPageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_systempagesetting);
        }

        @Override
        public void setData(final UserConfigInfo.NewListparamBean data) {
            super.setData(data);
            stvPage.setLeftString(data.name);
            stvPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A page item whose lists is null or empty does nothing when tapped, so no
                    // empty screen is opened.
                    if (data.lists != null && data.lists.size() > 0) {
                        // Opens this same activity class again, so nesting goes as deep as the
                        // data does, with each level stacked on the one before.
                        Intent intent = new Intent(SystemSettingItemActivity.this, SystemSettingItemActivity.class);
                        Bundle bundle = new Bundle();
                        // The whole item is passed as "lists", so the next screen shows
                        // data.lists under the row's name.
                        bundle.putParcelable("lists", data);
                        bundle.putString("title", data.name);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
    }
}
