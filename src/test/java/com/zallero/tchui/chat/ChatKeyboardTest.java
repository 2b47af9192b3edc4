/*
 * Tests the input bar of MiChatActivity, opened by user 1001 to chat with 1002, against the test
 * server. It covers the voice, emoticon and plus toggles, the gift panel with its pages, balance
 * and red packet button, and the audio and video call buttons. One server serves the whole class,
 * and each test gets a freshly opened chat. Each click is followed by idling the main looper, and
 * server answers are waited for with await.
 */
package com.zallero.tchui.chat;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.chat.ui.activity.MiChatActivity;
import com.zallero.tchui.chat.ui.emoticons.RedPacketLayout;
import com.zallero.tchui.home.params.OtherUserInfoReqParam;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatKeyboardTest {
    private MiChatActivity activity;
    private ViewGroup panels;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    @Before
    public void openChat() {
        // Sets the signed-in user again and rebuilds Glide before every test, so state from an
        // earlier test does not carry over.
        TestServer.use("1001");
        OtherUserInfoReqParam other = new OtherUserInfoReqParam();
        other.userid = "1002";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiChatActivity.class).putExtra("otheruserinfo", other);
        activity = Robolectric.buildActivity(MiChatActivity.class, intent).setup().get();
        panels = activity.findViewById(R.id.ly_kvml);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread, so the next assertion sees the
        // new state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first visible child of the panel container, or null when all are hidden.
     */
    private View shownPanel() {
        for (int i = 0; i < panels.getChildCount(); i++) {
            if (panels.getChildAt(i).getVisibility() == View.VISIBLE) {
                return panels.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void voiceEmoticonAndPlusToggleTheirParts() {
        click(R.id.btn_voice);
        assertEquals(View.GONE, activity.findViewById(R.id.et_chat).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_talk).getVisibility());
        // The voice button is a toggle, so a second click brings the text field back.
        click(R.id.btn_voice);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_chat).getVisibility());
        click(R.id.btn_emoticon);
        View emoticons = shownPanel();
        assertEquals(View.VISIBLE, panels.getVisibility());
        ((ViewGroup) emoticons).getChildAt(0).performClick();
        // Clicking the first emoticon cell puts 😀 into the text field.
        assertEquals("😀", ((TextView) activity.findViewById(R.id.et_chat)).getText().toString());
        click(R.id.btn_plus);
        View plus = shownPanel();
        // Opening the plus panel hides the emoticon panel.
        assertEquals(View.GONE, emoticons.getVisibility());
        click(R.id.btn_plus);
        assertEquals(View.GONE, plus.getVisibility());
        // A second click on plus closes its panel and hides the container as well.
        assertEquals(View.GONE, panels.getVisibility());
    }

    @Test
    public void giftsAndRedPacketsShowTheServersList() {
        click(R.id.btn_sendgifts);
        // The gift panel is filled from a server answer, so the test waits for it rather than
        // asserting straight away.
        await(() -> shownPanel() instanceof RedPacketLayout);
        RedPacketLayout gifts = (RedPacketLayout) shownPanel();
        ViewPager pages = gifts.findViewById(R.id.viewpager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, ((ViewGroup) gifts.findViewById(R.id.ll_dot)).getChildCount());
        assertEquals("金币:500", ((TextView) gifts.findViewById(R.id.tv_money)).getText().toString());
        // Sends the gift at grid position 1 with the count in dialog row 1, and the balance then
        // drops from 500 to 300.
        GiftShopTest.send(pages, 1, 1);
        await(() -> "金币:300".equals(((TextView) gifts.findViewById(R.id.tv_money)).getText().toString()));
        click(R.id.btn_send_red_packet);
        // After the red packet button, the pager holds a single page while the same panel stays
        // shown.
        await(() -> pages.getAdapter().getCount() == 1);
        assertEquals(gifts, shownPanel());
    }

    @Test
    public void callsShowTheServersAnswer() {
        click(R.id.btn_call_audio);
        await(() -> "对方无应答".equals(ShadowToast.getTextOfLatestToast()));
        // The reset keeps the second wait from passing on the toast left over from the audio call.
        ShadowToast.reset();
        click(R.id.btn_call_video);
        await(() -> "对方无应答".equals(ShadowToast.getTextOfLatestToast()));
    }
}
