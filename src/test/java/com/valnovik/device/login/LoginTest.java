/*
 * Robolectric tests of the login screen against ServerTest's server. The login helper fills both
 * fields of an already set-up screen and taps login, and started reads the class of the activity
 * launched next. The tests cover a successful login and the values it stores in shared
 * preferences, name prefill on a new screen, a response bean with no meta, a wrong password, and a
 * blank password that must produce no request.
 */
package com.valnovik.device.login;

import android.app.Activity;
import android.widget.EditText;

import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.login.bean.LoginfoBean;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import kstar.mycommon.commonutils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LoginTest extends ServerTest {

    /** Types the name and password into the login screen and taps the login button. */
    static Activity login(ActivityController<LoginActivity> login, String name, String psw) {
        // The controller has been set up already, so its views exist and can be filled.
        Activity activity = login.get();
        ((EditText) activity.findViewById(R.id.et_login_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_login_psw)).setText(psw);
        click(activity.findViewById(R.id.bt_login));
        return activity;
    }

    static String started(Activity activity) {
        // This consumes the recorded start intent, and it throws NullPointerException if nothing
        // was started.
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loginOpensMainAndIsRemembered() {
        Activity activity = login(Robolectric.buildActivity(LoginActivity.class).setup(), "lihua", "lihua2017");
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), started(activity));
        assertEquals("lihua", SPUtils.getSharedStringData(activity, "com.valnovik.login.username"));
        // A successful login stores the name, the account's station id (101) and an admin flag,
        // which is 0 for a personal account.
        assertEquals(101, SPUtils.getSharedIntData(activity, "com.valnovik.login.powerid"));
        assertEquals(0, SPUtils.getSharedIntData(activity, "com.valnovik.login.isadmin"));

        // A new login screen refills the stored name but never the password.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("lihua", text(again, R.id.et_login_name));
        assertEquals("", text(again, R.id.et_login_psw));
    }

    @Test
    public void answerWithoutMetaIsRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Gson builds an empty JSON object into a bean whose fields are all null; feeding it
        // straight to showLoginInfo, with no server call, must give the password-error toast and
        // leave the screen open.
        activity.showLoginInfo(new Gson().fromJson("{}", LoginfoBean.class));
        assertEquals(activity.getString(R.string.act_login_psw_error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() {
        Activity activity = login(Robolectric.buildActivity(LoginActivity.class).setup(), "lihua", "lihua2016");
        waitForToast(activity.getString(R.string.act_login_psw_error));
        assertFalse(activity.isFinishing());
        // A refused login stores no station id, so the getter returns its default of 0.
        assertEquals(0, SPUtils.getSharedIntData(activity, "com.valnovik.login.powerid"));
    }

    @Test
    public void emptyFieldSendsNothing() throws InterruptedException {
        // A password of one space counts as empty, and the length toast appears at once, before
        // any request.
        Activity activity = login(Robolectric.buildActivity(LoginActivity.class).setup(), "lihua", " ");
        assertEquals(activity.getString(R.string.act_login_lenght), ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);  // a request sent now would answer with the wrong-password toast
        waitUntil(() -> true);
        // Exactly one toast was shown in total, which means no request was sent.
        assertEquals(1, Shadows.shadowOf(activity.getApplication()).getShownToasts().size());
        assertFalse(activity.isFinishing());
    }
}
