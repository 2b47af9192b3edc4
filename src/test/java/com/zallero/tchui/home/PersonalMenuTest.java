/*
 * Robolectric tests that put DebugPersonalFragment on screen inside PersonalMenuHost and check
 * each menu row against a local TestServer. The server is started once for the class, and each
 * test gets a fresh host built after TestServer.use("1001"). The helper open clicks a row and
 * returns the intent it started. The helper launch then builds the target activity from that
 * intent, so a test can check both where a row leads and what that screen shows. Tests also watch
 * EventBus through onExit and the static AppConstants.SELF_SEX.
 */
package com.zallero.tchui.home;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.app.ui.activity.ShareUtil;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.home.event.ExitAppEvent;
import com.zallero.tchui.home.ui.activity.AboutActivity;
import com.zallero.tchui.home.ui.activity.FriendListActivity;
import com.zallero.tchui.home.ui.fragment.DebugPersonalFragment;
import com.zallero.tchui.impush.IMEventService;
import com.zallero.tchui.login.ui.activity.LoginActivity;
import com.zallero.tchui.personal.ui.activity.SetUserInfoActivity2;
import com.zallero.tchui.personal.ui.activity.SystemSettingActivity;
import com.zallero.tchui.personal.ui.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PersonalMenuTest {
    /**
     * A new host is built for each test by openMenu, so no test sees another's activity.
     */
    private PersonalMenuHost host;
    /**
     * Set only by onExit while this instance is registered with EventBus. JUnit makes a new
     * instance for each test method, so it starts null in every test.
     */
    private ExitAppEvent exit;

    /**
     * The server is static and shared by every test in the class, and is stopped once after the
     * last one.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void openMenu() {
        // This is called before the host is built, because building the host creates the fragment,
        // which reads user 1001's data.
        TestServer.use("1001");
        host = Robolectric.buildActivity(PersonalMenuHost.class).setup().get();
    }

    /**
     * EventBus calls this only between the register and unregister calls in the out test.
     */
    @Subscribe
    public void onExit(ExitAppEvent event) {
        exit = event;
    }

    private Intent open(int row) {
        // performClick runs the row's click handler at once.
        host.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's queue, and gives
        // null if the click started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    private static <A extends Activity> A launch(Class<A> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist when the
        // result is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void showsTheUserAndStartsTheImService() {
        new DebugPersonalFragment().setUserVisibleHint(true);
        TextView name = host.findViewById(R.id.debug_personal_name);
        // The name is polled with await instead of asserted once, because the fragment fills it
        // from the server after it is created.
        await(() -> "海风".equals(name.getText().toString()));
        // getCreatedFromResId tells which drawable resource the background was built from, so the
        // man icon shows that user 1001's sex was read.
        assertEquals(R.drawable.ranking_age_man_icon, shadowOf(host.findViewById(R.id.debug_personal_sex).getBackground()).getCreatedFromResId());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IMEventService.class.getName(), service.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, which is enough for the service to
        // put up its foreground notification.
        IMEventService im = Robolectric.buildService(IMEventService.class, service).create().startCommand(0, 1).get();
        assertEquals(host.getString(R.string.im_running), shadowOf(shadowOf(im).getLastForegroundNotification()).getContentText());
        // SELF_SEX is a static field. A second host built after setting it to "2" must switch the
        // badge to the lady icon.
        AppConstants.SELF_SEX = "2";
        PersonalMenuHost woman = Robolectric.buildActivity(PersonalMenuHost.class).setup().get();
        // The null check comes first because shadowOf cannot be applied to a view with no
        // background yet.
        await(() -> woman.findViewById(R.id.debug_personal_sex).getBackground() != null
                && shadowOf(woman.findViewById(R.id.debug_personal_sex).getBackground()).getCreatedFromResId() == R.drawable.ranking_age_lady_icon);
    }

    @Test
    public void agreementAndPrivacyShowTheServersPages() throws Exception {
        Intent agreement = open(R.id.stv_agreement);
        assertEquals(HttpApi.USER_INTRODUCTION, agreement.getStringExtra("url"));
        // Launching WebViewActivity from the same intent checks that the page it loads is the URL
        // the row passed.
        WebView web = launch(WebViewActivity.class, agreement).findViewById(R.id.webview);
        assertEquals(HttpApi.USER_INTRODUCTION, shadowOf(web).getLastLoadedUrl());
        assertEquals("User Agreement", agreement.getStringExtra("title"));
        Intent privacy = open(R.id.stv_privacy);
        assertEquals(HttpApi.USER_POLICY, privacy.getStringExtra("url"));
        assertEquals("Privacy Policy", privacy.getStringExtra("title"));
        // The policy URL is fetched over a real connection to prove the server serves it.
        // readAllBytes is a Java 9 InputStream method.
        String page = new String(new java.net.URL(HttpApi.USER_POLICY).openStream().readAllBytes(), "UTF-8");
        assertTrue(page.contains("隐私政策"));
    }

    @Test
    public void editSavesNicknameAndMemo() throws Exception {
        SetUserInfoActivity2 edit = launch(SetUserInfoActivity2.class, open(R.id.debug_personal_edit));
        EditText nickname = edit.findViewById(R.id.edit_first);
        // The edit screen prefills the current nickname, so waiting for "海风" shows its load has
        // finished before the field is changed.
        await(() -> "海风".equals(nickname.getText().toString()));
        nickname.setText("海浪");
        ((EditText) edit.findViewById(R.id.edit_second)).setText("新的签名");
        edit.findViewById(R.id.edit_submit).performClick();
        // The screen finishing after submit is taken as the sign that the save went through.
        await(edit::isFinishing);
        // The profile is read back from the server, so the check covers what was stored and not
        // just what the screen shows.
        String info = TestServer.post("user/info", "1001", "");
        // Passing info as the message prints the whole response if the check fails.
        assertTrue(info, info.contains("\"nickname\":\"海浪\"") && info.contains("\"memoText\":\"新的签名\""));
    }

    @Test
    public void followBlackNotificationAndAboutOpenTheirScreens() {
        // recreate() destroys the list screen and builds it again, so the wait covers the list
        // after a configuration change.
        FriendListActivity follow = Robolectric.buildActivity(FriendListActivity.class, open(R.id.debug_personal_follow)).setup().recreate().get();
        await(() -> {
            View list = ((android.view.ViewGroup) follow.findViewById(R.id.frame_layout)).getChildAt(0);
            return list instanceof RecyclerView && ((RecyclerView) list).getChildCount() == 1
                    && "小鱼".equals(((TextView) ((RecyclerView) list).getChildAt(0).findViewById(R.id.row_name)).getText().toString());
        });
        // Exactly one child in frame_layout shows that recreating the screen did not add a second
        // list.
        assertEquals(1, ((android.view.ViewGroup) follow.findViewById(R.id.frame_layout)).getChildCount());
        assertEquals("denial", open(R.id.debug_personal_black).getStringExtra("type"));
        assertEquals(SystemSettingActivity.class.getName(), open(R.id.debug_personal_notification).getComponent().getClassName());
        AboutActivity about = launch(AboutActivity.class, open(R.id.debug_personal_about));
        assertEquals("Tchui 1.0", ((TextView) about.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void exitSignsOutAndTheLoginFormShows() {
        Intent login = open(R.id.debug_personal_exit);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Exit must leave the "flag" preference true, the state in which LoginActivity shows its
        // form instead of going home.
        assertEquals(true, ShareUtil.get(host, "flag", false));
        LoginActivity form = launch(LoginActivity.class, login);
        assertTrue(!form.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.login_submit).getVisibility());
    }

    @Test
    public void outPostsExitAppEventAndFinishesTheActivities() {
        // Registering just around the click counts only this click's event. EventBus's default
        // posting mode delivers on the caller's thread, so exit is set before unregister.
        EventBus.getDefault().register(this);
        host.findViewById(R.id.debug_personal_out).performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(exit != null);
        assertTrue(host.isFinishing());
    }
}
