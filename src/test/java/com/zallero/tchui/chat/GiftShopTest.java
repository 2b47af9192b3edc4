/*
 * Tests GiftShopActivity against the test server, with user 1001 giving to 1002. It checks that
 * the page dots follow the pager, that a sent gift lowers the balance both on screen and on the
 * server, that a count the balance can't cover is refused with the balance unchanged, and that the
 * more and pay buttons start the right activities. ChatKeyboardTest also uses send to choose a
 * gift and a count through the UI.
 */
package com.zallero.tchui.chat;

import static com.zallero.tchui.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zallero.tchui.R;
import com.zallero.tchui.TestServer;
import com.zallero.tchui.home.ui.activity.GiftShopActivity;
import com.zallero.tchui.personal.ui.activity.PayActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftShopTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /** Picks the gift at the position of the page's grid and the count at the dialog's row. */
    static void send(ViewPager pages, int position, int countRow) {
        // Takes the pager child at the current page's index as that page's grid.
        GridView grid = (GridView) pages.getChildAt(pages.getCurrentItem());
        grid.performItemClick(grid, position, grid.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
        // The count choice is read from the latest dialog, expected to be an
        // android.app.AlertDialog with a list.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking a row of the dialog's list picks that count, and the idle that follows runs the
        // work the click posted.
        dialog.getListView().performItemClick(null, countRow, countRow);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendingTakesTheCoinsAndTheBalanceFollows() throws Exception {
        TestServer.use("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftShopActivity.class).putExtra("userid", "1002");
        GiftShopActivity shop = Robolectric.buildActivity(GiftShopActivity.class, intent).setup().get();
        TextView money = shop.findViewById(R.id.tv_money);
        // The balance arrives from the server, so the test waits for it before anything else.
        await(() -> "金币:500".equals(money.getText().toString()));
        ViewPager pages = shop.findViewById(R.id.viewpager);
        ViewGroup dots = shop.findViewById(R.id.ll_dot);
        assertEquals(2, dots.getChildCount());
        pages.setCurrentItem(1);
        // On page 1 the second dot uses the selected drawable and the first dot the normal one.
        assertEquals(R.drawable.dot_selected, shadowOf(dots.getChildAt(1).findViewById(R.id.v_dot).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.dot_normal, shadowOf(dots.getChildAt(0).findViewById(R.id.v_dot).getBackground()).getCreatedFromResId());
        pages.setCurrentItem(0);
        send(pages, 1, 1);
        await(() -> "金币:300".equals(money.getText().toString()));
        assertEquals(shop.getString(R.string.gift_sent), ShadowToast.getTextOfLatestToast());
        // Asks the server directly, confirming that 300 is stored and not only displayed.
        assertTrue(TestServer.post("gift/list", "1001", "userid=1002").contains("\"money\":\"300\""));
        // Row 3 asks for a count that the remaining 300 coins don't cover, so the shown balance
        // has to stay at 300.
        send(pages, 1, 3);
        await(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("金币:300", money.getText().toString());
        shop.findViewById(R.id.tv_more).performClick();
        assertEquals(GiftShopActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        shop.findViewById(R.id.btn_pay).performClick();
        Intent pay = shadowOf(shop).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The pay button must pass "recharge" as the product.
        assertEquals("recharge", pay.getStringExtra("product"));
    }
}
