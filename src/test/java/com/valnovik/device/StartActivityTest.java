/*
 * Checks where StartActivity routes: with no stored station id it starts the login screen, with
 * one stored it starts the main screen, and in both cases it finishes itself.
 */
package com.valnovik.device;

import com.valnovik.device.ui.StartActivity;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import kstar.mycommon.commonutils.SPUtils;

import static org.junit.Assert.assertTrue;

public class StartActivityTest extends ServerTest {

    @Test
    public void withoutLoginOpensLogin() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        follow(start, LoginActivity.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void withStoredStationOpensMain() {
        // Storing a station id under this key before launch is what makes the start screen skip
        // login.
        SPUtils.setSharedIntData(RuntimeEnvironment.getApplication(), "com.valnovik.login.powerid", 101);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        follow(start, MainActivity.class);
        assertTrue(start.isFinishing());
    }
}
