package com.valnovik.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;

/** Runs each test against a fresh server stand-in on a loopback port that the app is pointed at. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    private static StubServer server;

    @Before
    public void startServer() throws IOException {
        int port = server == null ? 0 : server.port();
        if (server != null) server.stop();
        server = StubServer.start(port);
        System.setProperty("valnovik.server", "http://127.0.0.1:" + server.port());
    }

    /** Stops the server stand-in, so that the app's requests fail. */
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Logs in through the login screen and returns the main screen it opens. */
    public static MainActivity login(String user, String psw) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_login_psw)).setText(psw);
        click(login.findViewById(R.id.bt_login));
        waitUntil(login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /** Starts the activity that the given one started last. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue("no " + expected.getSimpleName() + " started", next != null
                && expected.getName().equals(next.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
