/*
 * Robolectric tests of LoginActivity against the shared TestServer. signInWith sets "flag" true so
 * the form stays up, types an id and presses submit, and the tests then check where the activity
 * went, which user is held in UserSession and AppConstants, and which toast showed. The last test
 * leaves "flag" unset to cover the screen skipping straight to home.
 */
package com.zallero.tchui.login;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.app.ui.activity.ShareUtil;
import com.zallero.tchui.common.constants.AppConstants;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.login.entity.UserSession;
import com.zallero.tchui.login.ui.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    private LoginActivity signInWith(String id) {
        TestServer.use("1001");
        // Without "flag" true the screen would go home on its own, as the last test shows, and
        // there would be no form to fill.
        ShareUtil.put(RuntimeEnvironment.getApplication(), "flag", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_userid)).setText(id);
        activity.findViewById(R.id.login_submit).performClick();
        return activity;
    }

    @Test
    public void signsInAsASeededUserAndOpensHome() {
        // User 1004 is expected to be a woman, so signing in must set SELF_SEX to "2". A
        // successful sign-in must also clear "flag" to false.
        LoginActivity activity = signInWith("1004");
        await(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", UserSession.getUserid());
        assertEquals("2", AppConstants.SELF_SEX);
        assertEquals(false, ShareUtil.get(activity, "flag", true));
    }

    @Test
    public void refusesAnEmptyIdAndAnUnknownOne() {
        // An id of one space is expected to count as empty and be refused on the spot with the
        // enter_user_id toast.
        LoginActivity activity = signInWith(" ");
        assertEquals(activity.getString(R.string.enter_user_id), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.login_userid)).setText("999");
        activity.findViewById(R.id.login_submit).performClick();
        // An unknown id reaches the server, so its error text arrives later and is polled for, and
        // the activity must stay open.
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aSavedSessionGoesStraightHomeUnlessSignedOut() {
        TestServer.use("1001");
        // "flag" is not set here, so a saved session is expected to make LoginActivity finish
        // during setup and start HomeActivity.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
