/*
 * Checks HomeActivity's tabs, back key, bottle loading and my page against the local test server.
 * Each test builds its own activity after @Before signs in as 1001. The bottle overlay must show
 * only on the first page, whether the page is changed by a tab click or by setting the pager
 * directly.
 */
package com.zallero.tchui.home;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.home.ui.fragment.DebugMainFragment;
import com.zallero.tchui.home.ui.fragment.DebugMyFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity activity;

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

    private void click(int id) {
        activity.findViewById(id).performClick();
        // idle runs only the tasks already due and does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first top-level fragment of the given type, or null if the pager has not created
     * one yet.
     */
    private <F> F page(Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private DebugMainFragment mainPage() {
        return page(DebugMainFragment.class);
    }

    /**
     * Counts the direct children of wrap that are VISIBLE; GONE and INVISIBLE slots both count as
     * hidden.
     */
    private int visibleBottles(ViewGroup wrap) {
        int visible = 0;
        for (int i = 0; i < wrap.getChildCount(); i++) {
            visible += wrap.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return visible;
    }

    @Test
    public void tabsSwitchPagesAndTheOverlayShowsOnlyOnTheFirst() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.info);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(View.GONE, activity.driftBottleWrap.getVisibility());
        click(R.id.my);
        assertEquals(2, activity.viewPager.getCurrentItem());
        click(R.id.main);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.driftBottleWrap.getVisibility());
        // Setting the pager directly must toggle the overlay just as the tab clicks do.
        activity.viewPager.setCurrentItem(1);
        assertEquals(View.GONE, activity.driftBottleWrap.getVisibility());
        activity.viewPager.setCurrentItem(0);
        assertEquals(View.VISIBLE, activity.driftBottleWrap.getVisibility());
    }

    @Test
    public void backSendsTheTaskToTheBackgroundWithoutFinishing() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Sends a full back press, down then up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bottlesComeFromTheServer() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The same server data gives three visible slots in the activity overlay and two in the
        // page's own wrap.
        await(() -> visibleBottles(activity.driftBottleWrap) == 3);
        assertEquals(2, visibleBottles(mainPage().driftBottleWrap));
    }

    @Test
    public void aServerFailureToastsNetError() {
        // A closed local port makes the requests fail; the activity is built afterwards, so its
        // first load runs into it.
        HttpApi.setHost("http://127.0.0.1:1/");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> ShadowToast.showedToast(activity.getString(R.string.net_error)));
        // On failure no bottle slot is shown.
        assertEquals(0, visibleBottles(activity.driftBottleWrap));
    }

    @Test
    public void myPageShowsTheSignedInUser() {
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(R.id.my);
        // Checks both conditions on each poll, because the my fragment exists only once the pager
        // creates it and its nickname comes from the server after that.
        await(() -> page(DebugMyFragment.class) != null && "海风".equals(page(DebugMyFragment.class).nickname.getText().toString()));
    }
}
