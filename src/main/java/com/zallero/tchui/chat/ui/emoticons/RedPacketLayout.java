/*
 * Builds a paged gift picker from a map of categories to gifts. initNewData turns the map's keys
 * into titles and shows the first category. showGiftByGiftTitle splits that category's gifts into
 * grid pages of eight with a dot row, and initView rebuilds the title row, the coin text and the
 * more and pay buttons. The constructor runs this chain with no data, so only the view lookups and
 * listeners take effect; addData or addRedPacket then store the data and run the chain again.
 * Tapping a gift opens a ChooseGiftCountDialog, and while the view is attached, EventBus sent-gift
 * events update the coin text.
 */
package com.zallero.tchui.chat.ui.emoticons;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.chat.adapter.GiftViewPagerAdapter;
import com.zallero.tchui.chat.adapter.GiftsGridViewAdapter;
import com.zallero.tchui.chat.entity.GiftsListsInfo;
import com.zallero.tchui.chat.event.SendGiftsEvent;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.home.HomeIntentManager;
import com.zallero.tchui.home.ui.fragment.ChooseGiftCountDialog;
import com.zallero.tchui.personal.UserIntentManager;
import com.zallero.tchui.utils.DimenUtil;
import com.zallero.tchui.utils.StringUtil;
import com.mm.framework.widget.RoundButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gift and red-packet picker: a row of category titles, a paged grid of gifts with page dots, a
 * coin balance, which follows the gifts sent while it is shown, and a pay button. Callers fill it
 * through addData or addRedPacket after construction.
 */
public class RedPacketLayout extends RelativeLayout {
    protected Context mContext;
    /**
     * Maps each category title to its gifts; the LinkedHashMap's insertion order decides the title
     * order and which category is index 0.
     */
    public LinkedHashMap<String, List<GiftsListsInfo.GiftBean>> allGifts;


    String TAG = SendGiftsViewPager.class.getSimpleName();

    /**
     * Gifts per grid page; the page count is derived from it.
     */
    private int pageSize = 8;
    protected ViewPager viewPager;
    private List<View> mPagerList;
    private LinearLayout idotLayout;
    /**
     * Page whose dot is drawn as selected; it is reset to 0 whenever the pages are rebuilt.
     */
    private int curIndex = 0;

    private LayoutInflater mInflater;

    public ChooseGiftCountDialog mChooseGiftCountDialog;
    /**
     * Category titles, filled in map order by initNewData; null until data with at least one
     * category arrives.
     */
    String[] giftTitle;
    TextView[] arrayTextView;
    LinearLayout layout_gift_type;
    TextView txt_more;
    LinearLayout layout_more;
    LinearLayout gift_layout;
    GiftsListsInfo giftsListInfo;
    LinearLayout ll_money;
    protected TextView tv_money;
    protected RoundButton btn_pay;
    private String userid;
    String gift_mode = "";
    FragmentManager fragmentManager;
    private Activity mActivity;
    protected View view;

    public RedPacketLayout(Context context) {
        this(context, null);
    }

    public RedPacketLayout(Context context, FragmentManager fragmentManager) {
        this(context, null, fragmentManager);
    }

    /**
     * mActivity is set only after the chained constructor has run, so it is still null during that
     * chain; it is read later, when a gift is clicked.
     */
    public RedPacketLayout(Context context, FragmentManager fragmentManager, Activity activity) {
        this(context, null, fragmentManager);
        mActivity = activity;
    }

    /**
     * With no data yet, initNewData returns after finding the pager and the dot row. initView
     * binds the buttons and returns at its null-title check, and selectGiftTypeTextColor returns
     * because no titles exist.
     */
    public RedPacketLayout(Context context, AttributeSet attrs, FragmentManager fragmentManager) {
        super(context, attrs);
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mInflater.inflate(R.layout.view_send_red_packet, this);
        setBackgroundColor(getResources().getColor(R.color.background_gray1));

        initNewData(allGifts);
        initView(getContext(),giftTitle);
        selectGiftTypeTextColor(0);
    }

    /**
     * The fields are set before initNewData because it returns early while giftsListInfo or
     * allGifts is null.
     */
    public void addData(GiftsListsInfo giftsListInfo, String userid, String mode) {
        this.userid = userid;
        this.giftsListInfo = giftsListInfo;
        allGifts = giftsListInfo.allgifts;
        gift_mode = mode;

        initNewData(allGifts);
        initView(getContext(),giftTitle);
        selectGiftTypeTextColor(0);
    }

    /**
     * Shows only the red-packet list, wrapped as the single category of a new map, so the rest of
     * the chain treats it like one gift category.
     */
    public void addRedPacket(GiftsListsInfo giftsListInfo, String userid, String mode) {
        this.userid = userid;
        this.giftsListInfo = giftsListInfo;
        LinkedHashMap<String, List<GiftsListsInfo.GiftBean>> redPacketsList = new LinkedHashMap<String, List<GiftsListsInfo.GiftBean>>();
        redPacketsList.put("红包", giftsListInfo.redPacketList);
        allGifts = redPacketsList;
        gift_mode = mode;
        initNewData(allGifts);
        initView(getContext(),giftTitle);
        selectGiftTypeTextColor(0);
    }

    private void initNewData(final Map<String, List<GiftsListsInfo.GiftBean>> allGifts) {
        viewPager = findViewById(R.id.viewpager);
        idotLayout = findViewById(R.id.ll_dot);
        // On missing or empty data nothing is paged, and giftTitle keeps its previous value.
        if (giftsListInfo == null ||
                allGifts == null ||
                allGifts.size() == 0) {
            return;
        }

        if (allGifts.size() > 0) {
            giftTitle = new String[allGifts.size()];
        }
        List<String> titlelist = new ArrayList<String>();
        // Keys are copied in iteration order, which matches the order showGiftByGiftTitle walks to
        // find category i.
        for (Map.Entry<String, List<GiftsListsInfo.GiftBean>> entry : allGifts.entrySet()) {
            titlelist.add(entry.getKey());
        }


        for (int i = 0; i < titlelist.size(); i++) {
            giftTitle[i] = titlelist.get(i);
        }
        // Category 0 is shown first after each load.
        showGiftByGiftTitle(0);
    }

    private List<GiftsListsInfo.GiftBean> mGiftsDataList = new ArrayList<>();

    /**
     * Rebuilds the pager for the type-th category. For example, 19 gifts give 19 / 8 = 2.375,
     * rounded up to 3 pages holding 8, 8 and 3; 16 gifts give exactly 2 pages; an empty category
     * gives 0 pages and no dots.
     */
    void showGiftByGiftTitle(int type) {
        if (giftsListInfo == null ||
                allGifts == null ||
                allGifts.size() == 0) {
            return;
        }

        if (viewPager != null) {
            viewPager.removeAllViews();
        }

        // Counts entries from 0; if type is past the last entry, nothing matches and
        // mGiftsDataList keeps the previous category's list.
        int sizeIndex = -1;
        for (Map.Entry<String, List<GiftsListsInfo.GiftBean>> entry : allGifts.entrySet()) {
            if (++sizeIndex == type) {
                mGiftsDataList = entry.getValue();
                break;
            }
        }

        //总的页数=总数/每页数量，并取整
        float pageNumber = (float) (mGiftsDataList.size() * 1.0 / pageSize);
        pageCount = (int) Math.ceil(pageNumber);

        mPagerList = new ArrayList<View>();

        arr = new GiftsGridViewAdapter[pageCount];

        for (int i = 0; i < pageCount; i++) {
            GridView gridview = (GridView) mInflater.inflate(R.layout.item_sendgifts_gridview,viewPager, false);
            // Each page adapter gets the whole category list plus its page index, and picks its
            // own slice from them.
            GiftsGridViewAdapter gridAdapter = new GiftsGridViewAdapter(mContext, mGiftsDataList, i);
            gridview.setAdapter(gridAdapter);
            arr[i] = gridAdapter;
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The item id, not the position, indexes mGiftsDataList, so it must be the
                    // gift's index in the whole category. The field is read at click time, so it
                    // gives the category shown then.
                    final GiftsListsInfo.GiftBean gift = mGiftsDataList.get((int) id);

                    // A new dialog is created for each tap, using the receiver id and mode set by
                    // addData or addRedPacket.
                    mChooseGiftCountDialog = new ChooseGiftCountDialog(mActivity,mContext, gift, userid, gift_mode, 7);
                    mChooseGiftCountDialog.show(fragmentManager);
                }
            });
            mPagerList.add(gridview);
        }
        viewPager.setAdapter(new GiftViewPagerAdapter(mPagerList, mContext));

        // Sets the ViewPager's private touch slop to 15 pixels through reflection, which changes
        // how far a drag must travel before paging starts.
        setViewPageLimitDistance(viewPager, 15);
        // Reset before setOvalLayout so the first page change clears the dot at index 0, the one
        // marked as selected.
        curIndex = 0;
        setOvalLayout();
    }

    /**
     * Colours the chosen title gold and the other titles and the more label gray; it does nothing
     * before titles exist.
     */
    void selectGiftTypeTextColor(int position) {
        if (arrayTextView == null ||
                arrayTextView.length == 0) {
            return;
        }

        for (int i = 0; i < arrayTextView.length; i++) {
            if (i == position) {
                arrayTextView[i].setTextColor(getResources().getColor(R.color.gold));
            } else {
                arrayTextView[i].setTextColor(Color.rgb(122, 122, 122));
            }
        }
        txt_more.setTextColor(Color.rgb(122, 122, 122));
    }

    /**
     * The inverse of selectGiftTypeTextColor: all titles turn gray and only the more label turns
     * gold.
     */
    void selectMoreTextColor() {
        if (arrayTextView == null ||
                arrayTextView.length == 0) {
            return;
        }

        for (int i = 0; i < arrayTextView.length; i++) {
            arrayTextView[i].setTextColor(Color.rgb(122, 122, 122));
        }
        txt_more.setTextColor(getResources().getColor(R.color.gold));
    }

    /**
     * Runs after each data load, so it finds the views again, replaces the listeners and rebuilds
     * the title row from scratch.
     */
    protected void initView(final Context context, String[] giftTitle) {
        layout_gift_type = findViewById(R.id.layout_gift_type);
        // The title row is hidden, yet its titles are still built and made clickable below.
        layout_gift_type.setVisibility(View.GONE);
        btn_pay = findViewById(R.id.btn_pay);
        tv_money = findViewById(R.id.tv_money);
        gift_layout = findViewById(R.id.gift_layout);
        txt_more = findViewById(R.id.tv_more);


        txt_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectMoreTextColor();
                // Highlights the more label before leaving for the gift shop page with the current
                // userid.
                HomeIntentManager.navtoGiftShopActivity(context, AppConstants.GIFTMODE_TYPE_STORE, AppConstants.IMMODE_TYPE_GIFT_SHOP, userid, "", "", "");
            }
        });

        btn_pay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UserIntentManager.navToPayMoneyActivityH5(mContext);
            }
        });

        int all_gift_width = 0;
        //获取窗口管理实例
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getWidth();

        if (layout_gift_type != null) {
            layout_gift_type.removeAllViews();
        }
        if (giftsListInfo != null) {
            // Shows the coin label with the balance, or with the unknown text when money is null;
            // the text is left unchanged when no data was loaded.
            tv_money.setText(giftsListInfo.money != null ? (getResources().getString(R.string.coins) + ":" + giftsListInfo.money) : (getResources().getString(R.string.coins) + ":" + getResources().getString(R.string.unknown)));
        }
        if (giftTitle == null) {
            return;
        }
        int size = giftTitle.length;
        if (size <= 0) {
            return;
        }

        arrayTextView = new TextView[size];
        for (int i = 0; i < arrayTextView.length; i++) {


            arrayTextView[i] = new TextView(context);
            arrayTextView[i].setText(giftTitle[i]);
            // Added before getLayoutParams so the LinearLayout has given it
            // LinearLayout.LayoutParams; before being added it has none, and setting rightMargin
            // would throw.
            layout_gift_type.addView(arrayTextView[i]);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrayTextView[i].getLayoutParams();
            // measure(0, 0) passes UNSPECIFIED specs, which gives the text's natural size before
            // layout.
            arrayTextView[i].measure(0, 0);
            int itemTxtHeight = arrayTextView[i].getMeasuredHeight();
            int topMargin = (DimenUtil.dp2px(context, 35f) - itemTxtHeight) / 2;
            // A fixed 40-pixel gap follows each title.
            layoutParams.rightMargin = 40;
            all_gift_width = all_gift_width + arrayTextView[i].getMeasuredWidth() + layoutParams.rightMargin;
            arrayTextView[i].setLayoutParams(layoutParams);
        }

        for (int i = 0; i <= arrayTextView.length - 1; i++) {
            // The index is stored as the tag, so the shared listener code can tell which title was
            // tapped.
            arrayTextView[i].setTag(i);
            arrayTextView[i].setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    int i = (Integer) v.getTag();
                    Log.i(TAG, "onclick = " + i);
                    showGiftByGiftTitle(i);
                    selectGiftTypeTextColor(i);
                }
            });
        }

    }

    private int pageCount;

    /**
     * Rebuilds one dot per current page and marks the first; with zero pages the row is left
     * empty, and the child-count check skips the marking.
     */
    public void setOvalLayout() {
        idotLayout.removeAllViews();

        for (int i = 0; i < pageCount; i++) {
            idotLayout.addView(mInflater.inflate(R.layout.gift_dot, null));
        }
        if (idotLayout.getChildCount() != 0) {
            idotLayout.getChildAt(0).findViewById(R.id.v_dot)
                    .setBackgroundResource(R.drawable.dot_selected);
        }
        // setOnPageChangeListener replaces the listener from the previous rebuild instead of
        // adding a second one.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // Unmarks the dot at curIndex and marks the new page's dot, so exactly one dot
                // stays selected.
                idotLayout.getChildAt(curIndex).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_normal);
                idotLayout.getChildAt(position).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Any failure, such as the field not existing in the ViewPager in use, is only printed, and
     * the default slop stays.
     */
    void setViewPageLimitDistance(ViewPager mViewPager, int slopLimit) {
        try {
            Field touchSlop = ViewPager.class.getDeclaredField("mTouchSlop");
            touchSlop.setAccessible(true);
            touchSlop.setInt(mViewPager, slopLimit);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds each page's adapter by page index; it is replaced with a pageCount-sized array on each
     * rebuild.
     */
    private GiftsGridViewAdapter[] arr = new GiftsGridViewAdapter[0];

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached; the matching unregister in onDetachedFromWindow stops
        // the bus from holding a detached view.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Delivered on the main thread, so the coin text can be set directly after a gift is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SendGiftsEvent.SentEvent event) {
        setMoneyData(event.money);
    }

    /**
     * Null or empty money shows the unknown text; the null check skips the update if tv_money was
     * not found.
     */
    public void setMoneyData(String money) {
        if (tv_money != null) {
            tv_money.setText(!StringUtil.isEmpty(money) ? (getResources().getString(R.string.coins) + ":" + money) : (getResources().getString(R.string.coins) + ":" + getResources().getString(R.string.unknown)));
        }
    }
}
