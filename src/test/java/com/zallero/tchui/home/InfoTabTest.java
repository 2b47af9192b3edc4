/*
 * Tests the info tab of HomeActivity: how cached system parameters decide its conversation pages,
 * the session and friend lists, and the paged my-bottles list with refresh and load-more. @Before
 * signs in as 1001 and has the application load and cache the parameters, waiting until the cached
 * JSON contains a message key. openInfoTab can replace that cache with a given messagemenu before
 * building the activity. fragment() searches the whole fragment tree, child managers included,
 * because the lists live in nested fragments. One test registers the instance on EventBus and
 * records SendGiftsEvent.StopEvent posts in stops.
 */
package com.zallero.tchui.home;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.app.MiChatApplication;
import com.zallero.tchui.chat.event.SendGiftsEvent;
import com.zallero.tchui.chat.ui.activity.MiChatActivity;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.douyin.OtherUserInfoActivity;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.home.ui.fragment.ConversationFragment;
import com.zallero.tchui.home.ui.fragment.DebugInfoFragment;
import com.zallero.tchui.home.ui.fragment.FriendListFragment;
import com.zallero.tchui.home.ui.fragment.SessionListFragment;
import com.zallero.tchui.personal.model.TrendsModel;
import com.zallero.tchui.utils.SPUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {
    /**
     * Kept so a test can recreate the same activity.
     */
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    /**
     * Filled by onStop, only while the instance is registered on EventBus.
     */
    private final List<SendGiftsEvent.StopEvent> stops = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** Signs in and lets the app cache the server's parameters, as it does at start. */
    @Before
    public void signIn() throws Exception {
        TestServer.use("1001");
        // The await polls the michat_systemsetting preferences until the cached parameter string
        // contains "message", which shows the load has stored the server's reply.
        MiChatApplication.getContext().loadSysParam();
        await(() -> new SPUtil("michat_systemsetting").getString(HttpApi.Setting.GET_SYS_PARAM, "").contains("\"message\""));
        // A short sleep followed by idle lets main-looper work posted by the load run before the
        // test body starts.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * EventBus calls this for each StopEvent posted while the test is registered.
     */
    @Subscribe
    public void onStop(SendGiftsEvent.StopEvent event) {
        stops.add(event);
    }

    /** The fragments of the list and, after each, all of its children's. */
    private static List<Fragment> all(List<Fragment> fragments) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : fragments) {
            all.add(f);
            // Depth-first with each parent before its children: [A with child B, C] gives A, B, C.
            all.addAll(all(f.getChildFragmentManager().getFragments()));
        }
        return all;
    }

    /**
     * First fragment of the type anywhere in the tree, or null.
     */
    private <F> F fragment(Class<F> type) {
        for (Fragment f : all(activity.getSupportFragmentManager().getFragments())) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private void openInfoTab(String menuJson) {
        // null keeps what signIn cached; otherwise the cache is replaced by an object holding only
        // the messagemenu array.
        if (menuJson != null) {
            new SPUtil("michat_systemsetting").put(HttpApi.Setting.GET_SYS_PARAM, "{\"messagemenu\":" + menuJson + "}");
        }
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        activity.findViewById(R.id.info).performClick();
        // Runs the queued tab switch so the info page and its fragments get created.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list(Fragment page) {
        // Assumes the list fragments' root view is the RecyclerView itself.
        return (RecyclerView) page.getView();
    }

    @Test
    public void theCachedParametersGiveTheSessionPageNewestFirst() {
        // Registered only while the tab opens and the sessions load, so stops holds the events
        // posted during that time.
        EventBus.getDefault().register(this);
        openInfoTab(null);
        await(() -> fragment(SessionListFragment.class) != null && list(fragment(SessionListFragment.class)).getChildCount() == 2);
        EventBus.getDefault().unregister(this);
        // The first StopEvent posted carries userid -1.
        assertEquals("-1", stops.get(0).userid);
        ConversationFragment conversation = fragment(ConversationFragment.class);
        assertEquals("消息", ((TextView) conversation.getView().findViewById(R.id.fragment_conversation_title)).getText().toString());
        RecyclerView sessions = list(fragment(SessionListFragment.class));
        // Newest first: 浪花's session comes above 小鱼's.
        assertEquals("浪花", ((TextView) sessions.getChildAt(0).findViewById(R.id.row_name)).getText().toString());
        assertEquals("小鱼", ((TextView) sessions.getChildAt(1).findViewById(R.id.row_name)).getText().toString());
        // Tapping a session row starts MiChatActivity.
        sessions.getChildAt(0).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void theInfoPageShowsWhenMadeVisibleEarlyAndHoldsOneConversation() {
        // The hint is set before the fragment is attached; once added to a plain host activity its
        // list must still show.
        DebugInfoFragment early = DebugInfoFragment.newInstance(0, 0);
        early.setUserVisibleHint(true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, early).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, early.infoList.getVisibility());
        openInfoTab(null);
        // After recreation the restored tree must hold exactly one ConversationFragment, not one
        // from each creation.
        activity = controller.recreate().get();
        int conversations = 0;
        for (Fragment f : all(activity.getSupportFragmentManager().getFragments())) {
            conversations += f instanceof ConversationFragment ? 1 : 0;
        }
        assertEquals(1, conversations);
    }

    @Test
    public void severalEntriesGiveAPageForEachMessageEntry() {
        // Three entries, two of type message and one fried: the pager gets one page per message
        // entry, and the title comes from the first entry.
        openInfoTab("[{\"type\":\"message\",\"titlename\":\"私信\"},{\"type\":\"fried\",\"titlename\":\"好友\"},{\"type\":\"message\",\"titlename\":\"系统\"}]");
        ConversationFragment conversation = fragment(ConversationFragment.class);
        android.support.v4.view.ViewPager pager = conversation.getView().findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("私信", ((TextView) conversation.getView().findViewById(R.id.fragment_conversation_title)).getText().toString());
    }

    @Test
    public void aFriendEntryListsUsersThatOpenTheirPage() {
        // A single fried entry gives a friend list of four rows; row 1 is user 1003 and opens
        // OtherUserInfoActivity with that userid.
        openInfoTab("[{\"type\":\"fried\",\"titlename\":\"好友\"}]");
        await(() -> fragment(FriendListFragment.class) != null && list(fragment(FriendListFragment.class)).getChildCount() == 4);
        list(fragment(FriendListFragment.class)).getChildAt(1).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(OtherUserInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("1003", page.getStringExtra("userid"));
    }

    @Test
    public void myBottlesPageUntilAnEmptyPageAndRefresh() throws Exception {
        // Ten trends added for 1001 make up the first page of ten items.
        for (int i = 0; i < 10; i++) {
            TestServer.post("trends/add", "1001", "content=bottle" + i);
        }
        openInfoTab(null);
        DebugInfoFragment info = fragment(DebugInfoFragment.class);
        info.getView().findViewById(R.id.navToMyBottle).performClick();
        BaseQuickAdapter adapter = (BaseQuickAdapter) info.bottleRecycler.getAdapter();
        await(() -> info.myBottles.getVisibility() == View.VISIBLE && adapter.getItemCount() == 10);
        // With the host unreachable, scrolling to the last item fires load-more, which must end in
        // LOAD_MORE_FAIL with the net_error toast.
        HttpApi.setHost("http://127.0.0.1:1/");
        info.bottleRecycler.scrollToPosition(9);
        await(() -> adapter.getLoadMoreStatus() == BaseQuickAdapter.LOAD_MORE_FAIL);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.net_error)));
        // With the server back, rebinding the last item fires load-more again; it adds two more
        // bottles, 12 in all.
        TestServer.use("1001");
        adapter.notifyItemChanged(9);
        await(() -> adapter.getItemCount() == 12);
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling onRefresh
        // directly runs the page's refresh without a gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(info.swipeRefresh)).onRefresh();
        info.bottleRecycler.scrollBy(0, -100000);
        // After refresh the list starts again from the first page, whose first item is the newest
        // trend, bottle9.
        await(() -> adapter.getItemCount() >= 10 && "bottle9".equals(((TrendsModel) adapter.getItem(0)).title));
        // Scrolls to the current end on every poll, so each next page loads until the adapter
        // reports LOAD_MORE_END; the list then holds the same 12 items.
        await(() -> {
            info.bottleRecycler.scrollToPosition(adapter.getItemCount() - 1);
            return adapter.getLoadMoreStatus() == BaseQuickAdapter.LOAD_MORE_END;
        });
        assertEquals(12, adapter.getItemCount());
        // back hides the my-bottles panel once its 400 ms of delayed work has run.
        info.getView().findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.INVISIBLE, info.myBottles.getVisibility());
    }
}
