/*
 * Runs the app end to end under Robolectric against the test server. It signs in through
 * LoginActivity, follows the intent that login starts into HomeActivity, and waits until the first
 * bottle view shows. It then prints each visible text and bottle in tree order and writes a PNG of
 * the window. The server runs inside the try, so it stops even when a step fails.
 */
package com.zallero.tchui;

import static com.zallero.tchui.TestServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.home.ui.activity.HomeActivity;
import com.zallero.tchui.login.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start example (not a test): the server stand-in up, the launcher activity, sign-in as a
 * seeded user, HomeActivity; prints what the screen shows and renders it to target/home.png.
 * Run: mvn -B test -Dtest=StartExample -DredirectTestOutput=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        TestServer.start();
        try {
            // The app must point at the test server's host before any activity makes a request.
            HttpApi.setHost("http://" + TestServer.host + "/");
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.login_userid)).setText("1001");
            login.findViewById(R.id.login_submit).performClick();
            // Login finishing shows that sign-in succeeded and the next screen was started.
            await(login::isFinishing);
            // Building HomeActivity from this started intent passes along whatever extras login
            // gave it.
            Intent next = shadowOf(login).getNextStartedActivity();
            System.out.println("signed in as 1001, opening " + next.getComponent().getShortClassName());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            // Waits for content that comes from the server; rendering earlier would capture an
            // empty home screen.
            await(() -> home.driftBottleWrap.getChildAt(0).getVisibility() == View.VISIBLE);
            View root = home.getWindow().getDecorView();
            StringBuilder shown = new StringBuilder();
            describe(root, shown);
            System.out.println("HomeActivity shows: " + shown);
            // The bitmap takes the decor view's laid-out size; under the xhdpi qualifier each dp
            // is 2 px.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/home.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("rendered " + root.getWidth() + "x" + root.getHeight() + " to target/home.png");
        } finally {
            TestServer.stop();
        }
    }

    /**
     * Walks the view tree depth first, and a view that isn't VISIBLE is skipped together with all
     * its children. For example, a visible layout holding a TextView "Hi" and a bottle image
     * appends "[Hi] (bottle) ".
     */
    private static void describe(View view, StringBuilder shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append('[').append(((TextView) view).getText()).append("] ");
        } else if (view instanceof ImageView && ((View) view.getParent()).getId() == R.id.driftBottleWrap) {
            shown.append("(bottle) ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}
