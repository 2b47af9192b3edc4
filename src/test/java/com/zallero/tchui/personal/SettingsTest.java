/*
 * Robolectric tests of the settings screens against the shared TestServer. They cover
 * SystemSettingActivity2, whose rows come from the server's config tree beside fixed rows,
 * SystemSettingItemActivity, which shows one level of that tree as switches and sub-pages, and
 * SystemSettingActivity's message switches. Three helpers share the work: rows reaches the list
 * inside an EasyRecyclerView, started runs queued main-thread work before reading the started
 * intent, and click does the same after a click. refreshes counts RefreshSystemSettingEvent posts
 * while the test is registered.
 */
package com.zallero.tchui.personal;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.widget.SwitchButton;
import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.app.ui.activity.ShareUtil;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.home.ui.activity.AboutActivity;
import com.zallero.tchui.home.ui.activity.FriendListActivity;
import com.zallero.tchui.login.ui.activity.LoginActivity;
import com.zallero.tchui.personal.entity.UserConfigInfo;
import com.zallero.tchui.personal.event.RefreshSystemSettingEvent;
import com.zallero.tchui.personal.ui.activity.PayActivity;
import com.zallero.tchui.personal.ui.activity.SystemSettingActivity;
import com.zallero.tchui.personal.ui.activity.SystemSettingActivity2;
import com.zallero.tchui.personal.ui.activity.SystemSettingItemActivity;
import com.zallero.tchui.personal.ui.activity.WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * JUnit makes a new instance per test, so this starts at 0. Each test registers around a
     * single switch click and expects exactly 1.
     */
    private int refreshes;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Subscribe
    public void onRefresh(RefreshSystemSettingEvent event) {
        refreshes++;
    }

    private static RecyclerView rows(Activity activity) {
        // The cast relies on the EasyRecyclerView's first child being its RecyclerView, and fails
        // otherwise.
        return (RecyclerView) ((EasyRecyclerView) activity.findViewById(R.id.easyrectclerview)).getChildAt(0);
    }

    private static String started(Activity activity) {
        // Idling the main looper runs work the click posted, so an activity started from a posted
        // task is in the queue before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTreeAndTheFixedRowsLeadWhereTheySay() throws Exception {
        // This test uses user 1002 because it ends by deleting the account, which leaves the users
        // of the other tests untouched.
        TestServer.use("1002");
        SystemSettingActivity2 settings = Robolectric.buildActivity(SystemSettingActivity2.class).setup().get();
        // Row 1 of the two is the "隐私" row. Clicking it must open the item screen titled with that
        // row's name.
        await(() -> rows(settings).getChildCount() == 2);
        assertEquals("隐私", ((TextView) rows(settings).getChildAt(1)).getText().toString());
        rows(settings).getChildAt(1).performClick();
        Intent item = shadowOf(settings).getNextStartedActivity();
        assertEquals("隐私", item.getStringExtra("title"));
        click(settings, R.id.stv_newmsg);
        assertEquals(SystemSettingActivity.class.getName(), started(settings));
        click(settings, R.id.stv_denial);
        assertEquals(FriendListActivity.class.getName(), started(settings));
        click(settings, R.id.stv_about);
        assertEquals(AboutActivity.class.getName(), started(settings));
        click(settings, R.id.stv_agreement);
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(HttpApi.USER_INTRODUCTION, web.getStringExtra("url"));
        click(settings, R.id.stv_clear);
        assertEquals(settings.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
        click(settings, R.id.stv_choosetime);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime(22, 30) sets the picker to 22:30 before the positive button saves it to the
        // server.
        picker.updateTime(22, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> settings.getString(R.string.saved).equals(ShadowToast.getTextOfLatestToast()));
        click(settings, R.id.stv_delete);
        // The delete row asks for confirmation first. Only the positive button goes on to delete
        // and sign out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(settings::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, ShareUtil.get(settings, "flag", false));
        // After deletion the server refuses a login for 1002 with the same unknown-user text that
        // LoginActivityTest expects.
        assertTrue(TestServer.post("user/login", "", "userid=1002").contains("用户不存在"));
    }

    @Test
    public void aLevelsSwitchesSaveRevertAndGuardVip() throws Exception {
        TestServer.use("1001");
        SystemSettingActivity2 settings = Robolectric.buildActivity(SystemSettingActivity2.class).setup().get();
        await(() -> rows(settings).getChildCount() == 2);
        rows(settings).getChildAt(1).performClick();
        SystemSettingItemActivity privacy = Robolectric.buildActivity(SystemSettingItemActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("隐私", ((TextView) privacy.findViewById(R.id.tvtitle)).getText().toString());
        // The item list fills in posted work, so the looper is idled before the first row is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is the hide-location switch. The server reply checked below names it
        // "hidelocation".
        SwitchButton hide = rows(privacy).getChildAt(0).findViewById(R.id.sb_switchbutton);
        EventBus.getDefault().register(this);
        hide.performClick();
        await(() -> privacy.getString(R.string.enable).equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().unregister(this);
        assertEquals(1, refreshes);
        assertTrue(TestServer.post("config/get", "1001", "").contains("\"key\":\"hidelocation\",\"name\":\"隐藏位置\",\"type\":\"button\",\"value\":\"1\""));
        // Rebinding the rows and letting 100 ms pass checks that the switch is drawn from the
        // saved value and not just left as clicked.
        rows(privacy).getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(hide.isChecked());
        // Pointing the API at port 1 on the loopback makes the next request fail. The switch must
        // then show net_error and go back to checked.
        HttpApi.setHost("http://127.0.0.1:1/");
        hide.performClick();
        await(() -> privacy.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(hide.isChecked());
        SwitchButton invisible = rows(privacy).getChildAt(1).findViewById(R.id.sb_switchbutton);
        invisible.performClick();
        // Row 1 is expected to be locked for this user: the click leaves it off and opens a dialog
        // whose positive button leads to PayActivity.
        assertFalse(invisible.isChecked());
        AlertDialog vip = ShadowAlertDialog.getLatestAlertDialog();
        vip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pay = shadowOf(privacy).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        TestServer.use("1001");
        PayActivity payActivity = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        payActivity.findViewById(R.id.pay_submit).performClick();
        // The pay screen is expected to report "未支付" for user 1001 after submit.
        await(() -> "未支付".equals(((TextView) payActivity.findViewById(R.id.pay_result)).getText().toString()));
        click(privacy, R.id.ivback);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void aPageRowOpensItsSubPageUnderItsName() {
        // The tree is built by hand with no server. It has a level whose only row is a page named
        // "隐私", and that page holds one blank row.
        UserConfigInfo.NewListparamBean page = new UserConfigInfo.NewListparamBean();
        page.type = "page";
        page.name = "隐私";
        page.lists = new ArrayList<>(Collections.singletonList(new UserConfigInfo.NewListparamBean()));
        UserConfigInfo.NewListparamBean level = new UserConfigInfo.NewListparamBean();
        level.lists = new ArrayList<>(Collections.singletonList(page));
        // The level is passed in the "lists" extra, which is where SystemSettingItemActivity reads
        // the rows it shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingItemActivity.class).putExtra("lists", level);
        SystemSettingItemActivity item = Robolectric.buildActivity(SystemSettingItemActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The page's own stv_page view, not the whole row, is clicked to open the sub-page.
        rows(item).getChildAt(0).findViewById(R.id.stv_page).performClick();
        assertEquals("隐私", shadowOf(item).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void messageSettingsShowAndSaveTheirSwitches() throws Exception {
        TestServer.use("1004");
        SystemSettingActivity messages = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        SwitchButton callShake = messages.findViewById(R.id.sb_newcallshake);
        SwitchButton msgVoice = messages.findViewById(R.id.sb_newmsgvoice);
        // User 1004's stored config is expected to have message voice on and call shake off. The
        // wait is for the loaded values to reach the switches.
        await(() -> msgVoice.isChecked());
        assertFalse(callShake.isChecked());
        EventBus.getDefault().register(this);
        callShake.performClick();
        await(() -> messages.getString(R.string.enable).equals(ShadowToast.getTextOfLatestToast()));
        EventBus.getDefault().unregister(this);
        assertEquals(1, refreshes);
        // The read back from the server shows the click stored "1" for newcallshake.
        assertTrue(TestServer.post("config/get", "1004", "").contains("\"key\":\"newcallshake\",\"name\":\"来电振动\",\"type\":\"button\",\"value\":\"1\""));
        click(messages, R.id.stv_denial);
        // The blacklist row here passes type "denial", the same type as the personal menu's
        // blacklist row.
        assertEquals("denial", shadowOf(messages).getNextStartedActivity().getStringExtra("type"));
    }
}
