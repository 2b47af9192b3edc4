/*
 * Drives the drift-bottle page of HomeActivity under Robolectric against a local test server. It
 * covers opening, throwing back and refreshing bottles, replying into a chat, and publishing a
 * trend with a picked picture. The server starts once for the class. Each test signs in as 1001
 * and builds a fresh activity, waiting until the first bottle in the activity's overlay is
 * visible, which means the bottle data has arrived. Clicks go through helpers that advance the
 * main looper by 400 ms, so delayed work and animations finish before the assertions. pickPicture
 * and publishFails are shared steps: the first answers the picture picker with a fake result, the
 * second checks that a failed publish leaves the button usable.
 */
package com.zallero.tchui.home;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.chat.ui.activity.MiChatActivity;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.home.ui.fragment.DebugMainFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DriftBottleTest {
    /**
     * Rebuilt for every test by openHome; page is the first fragment the activity holds, the main
     * page with the bottle box and inputs.
     */
    private HomeActivity activity;
    private DebugMainFragment page;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void openHome() {
        // Signs in before the activity is built, so its first bottle request is made as 1001.
        TestServer.use("1001");
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The assertions on bottle contents depend on this load having finished.
        await(() -> activity.driftBottleWrap.getChildAt(0).getVisibility() == View.VISIBLE);
        // Assumes the main page is the first fragment in the support manager.
        page = (DebugMainFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void click(View view) {
        view.performClick();
        // Advances the main looper's clock by 400 ms, so runnables delayed by less than that, and
        // short animations, complete before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private void click(int id) {
        // Looks the id up inside the main page's own view rather than the whole activity.
        click(page.getView().findViewById(id));
    }

    @Test
    public void openingABottleShowsItsAuthorAndText() {
        // Child 0 of driftBottleCoverd is the first bottle slot; the server's data gives it the
        // author, text and age checked below.
        click(page.driftBottleCoverd.getChildAt(0));
        assertEquals(View.VISIBLE, page.driftBottleBox.getVisibility());
        assertEquals("小鱼", page.nickname.getText().toString());
        assertEquals("今天的海特别蓝，有人一起看吗", page.content.getText().toString());
        assertEquals("3分钟前", page.time.getText().toString());
        // Index 2 of getCompoundDrawables is the right-hand drawable, where the gender icon is
        // set.
        Drawable icon = page.nickname.getCompoundDrawables()[2];
        assertEquals(R.drawable.woman, shadowOf(icon).getCreatedFromResId());
        // Opening another slot while the box is open replaces the author and the icon in place.
        click(page.driftBottleCoverd.getChildAt(1));
        assertEquals("灯塔", page.nickname.getText().toString());
        assertEquals(R.drawable.man, shadowOf(page.nickname.getCompoundDrawables()[2]).getCreatedFromResId());
    }

    @Test
    public void aShortPageShowsOnlyItsBottles() throws Exception {
        // User 1005 denies each of the other four users, so the bottle list it gets back is short.
        for (String other : new String[]{"1001", "1002", "1003", "1004"}) {
            TestServer.post("user/deny", "1005", "userid=" + other);
        }
        // Switching the signed-in user and then refreshing makes the page reload its bottles for
        // 1005.
        TestServer.use("1005");
        click(R.id.refresh);
        await(() -> activity.driftBottleWrap.getChildAt(0).getVisibility() == View.VISIBLE);
        // With fewer bottles than slots, the second overlay slot and the first slot of the page's
        // own wrap stay GONE.
        assertEquals(View.GONE, activity.driftBottleWrap.getChildAt(1).getVisibility());
        assertEquals(View.GONE, page.driftBottleWrap.getChildAt(0).getVisibility());
        // Tapping a slot that has no bottle leaves the box closed.
        click(page.driftBottleCoverd.getChildAt(1));
        assertEquals(View.INVISIBLE, page.driftBottleBox.getVisibility());
    }

    @Test
    public void throwingABottleBackHidesItAndPlaysTheThrow() {
        // Opens the third bottle, then throws it back with the close button.
        click(page.driftBottleCoverd.getChildAt(2));
        click(R.id.closeDriftBottleBox);
        assertEquals(View.INVISIBLE, page.driftBottleBox.getVisibility());
        // The thrown slot is hidden in the overlay and its image is cleared on the page, while
        // slot 1 stays visible.
        assertEquals(View.GONE, activity.driftBottleWrap.getChildAt(2).getVisibility());
        assertNull(((ImageView) page.driftBottleCoverd.getChildAt(2)).getDrawable());
        assertEquals(View.VISIBLE, activity.driftBottleWrap.getChildAt(1).getVisibility());
        // The throw view shows at once and hides itself later; the await waits for that hiding.
        assertEquals(View.VISIBLE, page.throwDriftBottle.getVisibility());
        await(() -> page.throwDriftBottle.getVisibility() == View.GONE);
    }

    @Test
    public void replyingOpensTheChatOnTopOfTheSessions() throws Exception {
        click(page.driftBottleCoverd.getChildAt(0));
        // Reply starts MiChatActivity; the started intent is captured and built by hand below.
        click(R.id.chat);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiChatActivity.class.getName(), chat.getComponent().getClassName());
        // Polls 1001's session list until 1002's entry comes before 1004's, i.e. the reply moved
        // that session up. Each poll posts to the server again, and a failed request is rethrown
        // as an AssertionError so the lambda stays a plain condition.
        await(() -> {
            try {
                return TestServer.post("session/list", "1001", "").indexOf("\"userid\":\"1002\"") < TestServer.post("session/list", "1001", "").indexOf("\"userid\":\"1004\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Builds the chat from the captured intent so it receives the same extras.
        MiChatActivity chatActivity = Robolectric.buildActivity(MiChatActivity.class, chat).setup().get();
        RecyclerView messages = chatActivity.findViewById(R.id.chat_messages);
        // Two messages before sending and three after show that the sent text is appended to the
        // list.
        await(() -> messages.getAdapter().getItemCount() == 2);
        ((EditText) chatActivity.findViewById(R.id.et_chat)).setText("一起看海吧");
        chatActivity.findViewById(R.id.btn_send).performClick();
        await(() -> messages.getAdapter().getItemCount() == 3);
        // Reads the messages back as the recipient, 1002, to show the text reached the server.
        assertTrue(TestServer.post("message/list", "1002", "userid=1001").contains("一起看海吧"));
    }

    private void pickPicture() throws Exception {
        // addPhoto must start PictureSelectorActivity with request code 106; receiveResult below
        // answers that same request.
        click(R.id.addPhoto);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(106, picker.requestCode);
        // Four bytes written to a temporary file give the picked media real content to upload.
        File picture = File.createTempFile("pick", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        LocalMedia media = new LocalMedia("/sdcard/pick.jpg");
        media.setCompressPath(picture.getAbsolutePath());
        // Delivers the media list as the result for the intent the picker was started with.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
    }

    /** Publishes the draft and waits for net_error: the loading is gone and the button works again. */
    private void publishFails() {
        // Cleared so the await matches a toast raised by this publish, not an earlier one.
        ShadowToast.reset();
        click(R.id.publish);
        await(() -> activity.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the loading dialog must be dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(page.publish.isClickable());
    }

    @Test
    public void aFailedTokenOrUploadFreesThePublishButton() throws Exception {
        pickPicture();
        page.contentInput.setText("瓶子");
        // First failure: the API host is a closed local port, so the request made before any
        // upload fails.
        HttpApi.setHost("http://127.0.0.1:1/");
        publishFails();
        // Second failure: the test relies on TestServer.use pointing the API back at the server,
        // then an unreachable upload host makes the upload step fail.
        TestServer.use("1001");
        HttpApi.UPLOAD_HOST = "127.0.0.1:1";
        publishFails();
    }

    @Test
    public void publishingUploadsThePicturesAndCreatesTheTrend() throws Exception {
        click(R.id.publicDynamic);
        assertEquals(View.VISIBLE, page.publishDynamicBox.getVisibility());
        // Publishing without a picture is refused with one toast; with a picture but no text, with
        // another.
        click(R.id.publish);
        assertEquals("请添加照片", ShadowToast.getTextOfLatestToast());
        pickPicture();
        // One picked picture adds one child to the nine-grid and makes it visible.
        assertEquals(View.VISIBLE, page.trendsNine.getVisibility());
        assertEquals(1, page.trendsNine.getChildCount());
        click(R.id.publish);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        page.contentInput.setText("海上的第一只瓶子");
        click(R.id.publish);
        await(() -> activity.getString(R.string.posted_succeed).equals(ShadowToast.getTextOfLatestToast()));
        // Success clears the text and hides the picture grid.
        assertEquals("", page.contentInput.getText().toString());
        assertEquals(View.GONE, page.trendsNine.getVisibility());
        // Reads page 0 of 1001's trends. The regex needs the first object in data to have this
        // title, gender 1 and exactly one picture whose URL ends in /file/blog/1001/ followed by
        // 16 hex digits; [^{]* keeps the match inside that first object.
        String mine = TestServer.post("trends/user", "1001", "userid=1001&pagenum=0");
        assertTrue(mine, java.util.regex.Pattern.compile("\"data\":\\[\\{[^{]*\"title\":\"海上的第一只瓶子\",\"gender\":\"1\","
                + "\"pictures\":\\[\\{\"converurl\":\"http[^\"]+/file/blog/1001/[0-9a-f]{16}\"}]").matcher(mine).find());
    }

    @Test
    public void cancelClearsTheDraftAndATapOutsideHidesTheBoxes() {
        click(R.id.publicDynamic);
        page.contentInput.setText("draft");
        // Cancel clears the draft and closes the publish box.
        click(R.id.cancel);
        assertEquals("", page.contentInput.getText().toString());
        assertEquals(View.INVISIBLE, page.publishDynamicBox.getVisibility());
        click(page.driftBottleCoverd.getChildAt(0));
        // A tap on the wrap view behind the open bottle box closes it.
        click(R.id.wrap);
        assertEquals(View.INVISIBLE, page.driftBottleBox.getVisibility());
    }

    @Test
    public void refreshBringsThrownBottlesBack() {
        click(page.driftBottleCoverd.getChildAt(0));
        click(R.id.closeDriftBottleBox);
        // Throwing back bottle 0 hides its overlay slot until refresh reloads the list and shows
        // it again.
        assertEquals(View.GONE, activity.driftBottleWrap.getChildAt(0).getVisibility());
        click(R.id.refresh);
        await(() -> activity.driftBottleWrap.getChildAt(0).getVisibility() == View.VISIBLE);
    }
}
