/*
 * Exercises another user's profile in three forms, OtherUserInfoActivity, OtherUserInfoActivity4
 * and the OtherUserInfoFragmentSlide fragment, and checks that HomeActivity2 binds its views;
 * @Before signs in as 1001. Profile actions are checked on screen and also by reading the server
 * back with TestServer.post. The helpers click a view and idle the main looper, wait for a toast
 * text and then reset the toasts so the next wait cannot match an old one, and read a TextView's
 * text by id.
 */
package com.zallero.tchui.home;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.chat.ui.activity.MiChatActivity;
import com.zallero.tchui.douyin.OtherUserInfoActivity;
import com.zallero.tchui.douyin.OtherUserInfoFragment4;
import com.zallero.tchui.douyin.OtherUserInfoFragmentSlide;
import com.zallero.tchui.home.ui.activity.GiftShopActivity;
import com.zallero.tchui.home.ui.activity.HomeActivity2;
import com.zallero.tchui.home.ui.activity.OtherUserInfoActivity4;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherUserPageTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void signIn() {
        TestServer.use("1001");
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileLoadsAndItsActionsReachTheServer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity.class).putExtra("userid", "1002");
        // Recreating right after setup must leave exactly one OtherUserInfoFragment4.
        ActivityController<OtherUserInfoActivity> controller = Robolectric.buildActivity(OtherUserInfoActivity.class, intent).setup();
        OtherUserInfoActivity page = controller.recreate().get();
        assertEquals(1, page.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OtherUserInfoFragment4).count());
        await(() -> "小鱼".equals(text(page, R.id.otheruerifo_name)));
        assertEquals("ID:1002", text(page, R.id.otheruerifo_id));
        // 1001 starts out following 1002; tapping toggles that off, and the server then reports
        // isfollow 0.
        assertEquals("已关注", text(page, R.id.otheruerifo_follow));
        click(page, R.id.otheruerifo_follow);
        await(() -> "关注".equals(text(page, R.id.otheruerifo_follow)));
        assertTrue(TestServer.post("user/other", "1001", "userid=1002").contains("\"isfollow\":\"0\""));
        click(page, R.id.otheruerifo_message_text);
        assertEquals(MiChatActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The gift button starts an activity with the profile's userid as an extra.
        click(page, R.id.otheruerifo_gift);
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals("1002", shop.getStringExtra("userid"));
        // Voice and video calls both end in the 对方无应答 toast.
        click(page, R.id.otheruerifo_voice);
        awaitToast("对方无应答");
        click(page, R.id.otheruerifo_video_text);
        awaitToast("对方无应答");
        click(page, R.id.otheruerifo_concubinage);
        awaitToast(page.getString(R.string.concubinage_sent));
        // iv_more opens a dialog whose positive button blocks the user; 1002 then appears in
        // 1001's denial list.
        click(page, R.id.iv_more);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast(page.getString(R.string.blocked));
        assertTrue(TestServer.post("friend/list", "1001", "type=denial").contains("\"userid\":\"1002\""));
        // Renames 1002 on the server; the OK result delivered below must make the page reload and
        // show the new name.
        TestServer.post("user/set", "1002", "nickname=小鱼儿");
        // Starting a request with code 1 gives receiveResult a started intent to answer.
        page.startActivityForResult(new Intent(), 1);
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, null);
        await(() -> "小鱼儿".equals(text(page, R.id.otheruerifo_name)));
        click(page, R.id.iv_tarenzhuye_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theActivityAndSlideFormsAreTheSamePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherUserInfoActivity4.class).putExtra("userid", "1004");
        OtherUserInfoActivity4 page = Robolectric.buildActivity(OtherUserInfoActivity4.class, intent).setup().get();
        await(() -> "浪花".equals(text(page, R.id.otheruerifo_name)));
        // For 1004 the score reads 0 and the sex icon is the lady one.
        assertEquals("0", text(page, R.id.score));
        assertEquals(R.drawable.ranking_age_lady_icon, shadowOf(((android.widget.ImageView) page.findViewById(R.id.otheruerifo_sex)).getDrawable()).getCreatedFromResId());
        // The follow toggles on, and the slide form below reads that followed state from the
        // server.
        click(page, R.id.otheruerifo_follow);
        await(() -> "已关注".equals(text(page, R.id.otheruerifo_follow)));
        // doubt opens a dialog whose message is score_explain.
        click(page, R.id.doubt);
        assertEquals(page.getString(R.string.score_explain), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(page, R.id.iv_back);
        assertTrue(page.isFinishing());

        // The slide fragment takes userid from its arguments and, hosted in a plain activity, must
        // show the same name and follow state.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OtherUserInfoFragmentSlide slide = new OtherUserInfoFragmentSlide();
        Bundle args = new Bundle();
        args.putString("userid", "1004");
        slide.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, slide).commitNow();
        await(() -> "浪花".equals(text(host, R.id.otheruerifo_name)) && "已关注".equals(text(host, R.id.otheruerifo_follow)));
        // The gift text starts GiftShopActivity.
        click(host, R.id.otheruerifo_gift_text);
        assertEquals(GiftShopActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeActivity2BindsItsViews() {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // btv_person must show the my string once the views are bound.
        assertEquals(home.getString(R.string.my), text(home, R.id.btv_person));
    }
}
