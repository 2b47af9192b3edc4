package com.zallero.tchui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.zallero.tchui.common.api.HttpApi;
import com.zallero.tchui.login.entity.UserSession;
import com.zallero.tchui.personal.model.PersonalInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the server stand-in (stubs/server) on a free port for a test class, points the app at it,
 * and waits for answers by idling the main looper.
 */
public final class TestServer {
    private static Process process;
    public static String host;

    public static void start() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Port "0" lets the server take a free port, and it prints the address it took. The .java
        // file is run directly in Java's source-file mode.
        process = new ProcessBuilder(java, "stubs/server/ChatServer.java", "0").redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        // If the process ends before the listening line, readLine gives null and host stays unset.
        for (String line; (line = out.readLine()) != null; ) {
            if (line.startsWith("ChatServer listening on ")) {
                host = line.substring("ChatServer listening on ".length());
                break;
            }
        }
        if (host == null) {
            throw new IllegalStateException("server did not start");
        }
        // Keeps draining the output so the server never blocks on a full pipe. The thread ends
        // when the process closes its output.
        new Thread(() -> {
            try {
                while (out.readLine() != null) {
                }
            } catch (Exception ignored) {
            }
        }).start();
    }

    public static void stop() {
        process.destroy();
    }

    /**
     * Points the app at the server and makes the user the signed-in one. Glide is made anew, since
     * its singleton would keep the caches of an earlier test's application.
     */
    public static void use(String userid) {
        // Clearing Glide's static instance makes the next Glide.get build one for this test's
        // application.
        try {
            java.lang.reflect.Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        HttpApi.setHost("http://" + host + "/");
        HttpApi.UPLOAD_HOST = host;
        PersonalInfo info = new PersonalInfo();
        info.userid = userid;
        info.sex = "1";
        UserSession.saveSession(info);
    }

    /** What the server answers to a form request as the user. */
    public static String post(String path, String userid, String form) throws Exception {
        // The user goes as "selfid". The form must already be URL-encoded, since it is appended as
        // it is after "&".
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + "/" + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(("selfid=" + userid + "&" + form).getBytes("UTF-8"));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Runs the main looper, its clock following real time, until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        // At most 10 seconds of wall time. Each round advances the looper clock 20 ms and sleeps
        // 20 ms, so the looper keeps pace while answers arrive on other threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one that holds in the last round
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
