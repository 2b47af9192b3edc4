/*
 * Covers the my tab of HomeActivity: renaming the signed-in user through the nickname field and a
 * confirmation dialog, the memo set in SetUserInfoActivity2, and the settings and feedback
 * entries. openMyTab signs in as the given user and waits until DebugMyFragment exists and shows
 * that user's nickname from the server. rename then runs the edit, the tap outside and the dialog
 * answer in that order. The tests sign in as 1005, 1003 and 1004 respectively.
 */
package com.zallero.tchui.home;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.home.ui.fragment.DebugMyFragment;
import com.zallero.tchui.personal.ui.activity.FeedBackActivity;
import com.zallero.tchui.personal.ui.activity.SetUserInfoActivity2;
import com.zallero.tchui.personal.ui.activity.SystemSettingActivity2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private HomeActivity activity;
    private DebugMyFragment my;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    private void openMyTab(String userid, String nickname) {
        TestServer.use(userid);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.my).performClick();
        // Rescans the fragments on every poll, because the my fragment may appear only after the
        // tab switch has been processed.
        await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DebugMyFragment) {
                    my = (DebugMyFragment) f;
                }
            }
            return my != null && nickname.equals(my.nickname.getText().toString());
        });
    }

    /** Edits the nickname, taps outside and answers the confirmation. */
    private void rename(String name, int answer) {
        my.getView().findViewById(R.id.edit).performClick();
        // edit must enable the nickname field, or the test fails here.
        assertTrue(my.nickname.isEnabled());
        my.nickname.setText(name);
        shadowOf(Looper.getMainLooper()).idle();
        // A tap on wrap ends editing and brings up the confirmation, read as the latest dialog.
        my.getView().findViewById(R.id.wrap).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // answer is a DialogInterface button constant: positive to save, negative to cancel.
        dialog.getButton(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aConfirmedNicknameIsSavedOnTheServerAndKeepsTheMemo() throws Exception {
        openMyTab("1005", "贝壳");
        assertEquals(View.VISIBLE, my.box.getVisibility());
        // Sets the memo first: the activity must prefill the current nickname and finish after
        // submit, and the rename afterwards must keep that memo.
        SetUserInfoActivity2 edit = Robolectric.buildActivity(SetUserInfoActivity2.class).setup().get();
        await(() -> "贝壳".equals(((EditText) edit.findViewById(R.id.edit_first)).getText().toString()));
        ((EditText) edit.findViewById(R.id.edit_second)).setText("新的签名");
        edit.findViewById(R.id.edit_submit).performClick();
        await(edit::isFinishing);
        rename("老灯塔", DialogInterface.BUTTON_POSITIVE);
        await(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server's copy must hold both the new nickname and the memo set earlier.
        String info = TestServer.post("user/info", "1005", "");
        assertTrue(info, info.contains("\"nickname\":\"老灯塔\"") && info.contains("\"memoText\":\"新的签名\""));
        // A second tap outside, with no edit in progress, must not leave a dialog showing.
        my.getView().findViewById(R.id.wrap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancelPutsTheOldNameBackAndBadNamesAreRefused() throws Exception {
        openMyTab("1003", "灯塔");
        // A negative answer puts the old name back.
        rename("别名", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("灯塔", my.nickname.getText().toString());
        // An empty name is refused with the edit_name toast.
        rename("", DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.edit_name), ShadowToast.getTextOfLatestToast());
        // With no active network the rename toasts net_error, and the server's nickname stays 灯塔.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        rename("无网", DialogInterface.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        assertTrue(TestServer.post("user/info", "1003", "").contains("\"nickname\":\"灯塔\""));
    }

    @Test
    public void opinionSendsFeedbackAndSetOpensSettings() throws Exception {
        openMyTab("1004", "浪花");
        // Moves the pager off the my page and back twice, with a pause and idle in between; the
        // clicks below must still work after these switches.
        activity.viewPager.setCurrentItem(0);
        activity.viewPager.setCurrentItem(2);
        activity.viewPager.setCurrentItem(0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        activity.viewPager.setCurrentItem(2);
        my.getView().findViewById(R.id.set).performClick();
        // set starts SystemSettingActivity2.
        assertEquals(SystemSettingActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        my.getView().findViewById(R.id.opinion).performClick();
        // opinion starts the feedback activity, which is built here from the captured intent.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // An empty submit toasts feedback_empty; with text it sends, finishes and toasts
        // feedback_sent.
        feedback.findViewById(R.id.edit_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.edit_first)).setText("很好用");
        feedback.findViewById(R.id.edit_submit).performClick();
        await(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast());
    }
}
