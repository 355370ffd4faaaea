/*
 * Robolectric tests of registration from the login screen's two entries: register1 registers a
 * personal account and register2 a dealer account. The register helper fills the account step,
 * moves on to the station step and sets the area through the picker dialog. Each test then adds
 * the fields specific to its kind and submits, and loginAsRegistered checks that the login screen
 * shows the new name and that the account can log in. The login controller is created per test
 * instance, so each test starts from a fresh login screen shared by both helpers.
 */
package com.valnovik.device.login;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.login.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import kstar.mycommon.commonutils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends ServerTest {
    /**
     * JUnit creates a new instance for each test method, so this screen is never shared between
     * tests.
     */
    private final ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Opens a register entry of the login screen, fills the account step and the station step's name, capacity, price and area. */
    private RegisterActivity register(int entry, String account) {
        click(login.get().findViewById(entry));
        RegisterActivity reg = follow(login.get(), RegisterActivity.class);
        type(reg, R.id.et_fragment_reg_account, account);
        type(reg, R.id.et_fragment_reg_name, "王五");
        type(reg, R.id.et_fragment_reg_psw1, "wangwu123");
        type(reg, R.id.et_fragment_reg_email, "wangwu@example.com");
        type(reg, R.id.et_fragment_reg_number, "13700000003");
        // The account step's button leads to the station step, which is confirmed by the title
        // text changing.
        click(reg.findViewById(R.id.bt_reg_fragment_account));
        assertEquals(reg.getString(R.string.act_reg_top2), text(reg, R.id.tv_register_center));
        type(reg, R.id.et_reg_power_name, "王五家庭电站");
        type(reg, R.id.et_reg_power_cap, "8");
        type(reg, R.id.et_reg_power_price, "0.8");
        click(reg.findViewById(R.id.rl_reg_power_area_picker));
        // The picker dialog may appear later, so the test waits for it before reading it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The dialog content's first child is the picker's root: its child 0 is a bar whose child
        // 2 confirms, and its child 1 holds the lists.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup lists = (ViewGroup) root.getChildAt(1);
        ((ListView) lists.getChildAt(0)).performItemClick(null, 2, 2);
        ((ListView) lists.getChildAt(1)).performItemClick(null, 1, 1);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(2));
        // The address field joins the picked names, with no separator.
        assertEquals("JiangsuSuzhouGusu", text(reg, R.id.et_reg_power_address));
        return reg;
    }

    /** After a registration the login screen shows the new account, which then logs in. */
    private void loginAsRegistered(RegisterActivity reg, String account) {
        waitForToast(reg.getString(R.string.act_reighster_success));
        assertTrue(reg.isFinishing());
        // Pausing and resuming the login screen is what makes it show the new account name that
        // the registration stored.
        login.pause().resume();
        assertEquals(account, text(login.get(), R.id.et_login_name));
        assertEquals("", text(login.get(), R.id.et_login_psw));
        type(login.get(), R.id.et_login_psw, "wangwu123");
        click(login.get().findViewById(R.id.bt_login));
        waitUntil(login.get()::isFinishing);
    }

    @Test
    public void personalRegistration() {
        RegisterActivity reg = register(R.id.rl_login_register1, "wangwu");
        // Personal registration needs a collector id; this one has 21 digits.
        type(reg, R.id.et_reg_power_id, "111710080100000000009");
        click(reg.findViewById(R.id.bt_reg_power_push));
        loginAsRegistered(reg, "wangwu");
        // The new personal account stores admin flag 0, and the dealer account below stores 1.
        assertEquals(0, SPUtils.getSharedIntData(reg, "com.valnovik.login.isadmin"));
    }

    @Test
    public void dealerRegistration() {
        RegisterActivity reg = register(R.id.rl_login_register2, "zhaoliu");
        // Dealer registration takes longitude, latitude and a dealer code instead of a collector
        // id.
        type(reg, R.id.et_reg_power_longti, "120.62");
        type(reg, R.id.et_reg_power_laiti, "31.30");
        type(reg, R.id.et_reg_power_biscode, "KS2017001");
        click(reg.findViewById(R.id.bt_reg_power_push));
        loginAsRegistered(reg, "zhaoliu");
        assertEquals(1, SPUtils.getSharedIntData(reg, "com.valnovik.login.isadmin"));
    }

    @Test
    public void dealerCoordinatesNeedAPoint() {
        RegisterActivity reg = register(R.id.rl_login_register2, "zhaoliu");
        // A longitude without a decimal point is refused, and so is a lone ".", with the same
        // toast.
        type(reg, R.id.et_reg_power_longti, "120");
        type(reg, R.id.et_reg_power_laiti, "31.30");
        type(reg, R.id.et_reg_power_biscode, "KS2017001");
        click(reg.findViewById(R.id.bt_reg_power_push));
        assertEquals("经纬度格式不正确", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_reg_power_longti, ".");
        click(reg.findViewById(R.id.bt_reg_power_push));
        assertEquals("经纬度格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());
    }

    @Test
    public void invalidInputOrTakenAccountIsRefused() {
        RegisterActivity reg = register(R.id.rl_login_register1, "lihua");
        // A collector id one digit shorter (20 digits) fails local validation.
        type(reg, R.id.et_reg_power_id, "11171008010000000009");
        click(reg.findViewById(R.id.bt_reg_power_push));
        assertEquals(reg.getString(R.string.act_login_input_error), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_reg_power_id, "111710080100000000009");
        type(reg, R.id.et_reg_power_price, ".");
        // The toasts are cleared so that the assertion below sees the new input-error toast rather
        // than the identical earlier one.
        ShadowToast.reset();
        click(reg.findViewById(R.id.bt_reg_power_push));
        assertEquals(reg.getString(R.string.act_login_input_error), ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_reg_power_price, "0.8");
        click(reg.findViewById(R.id.bt_reg_power_push));
        // Once the inputs are valid, the request reaches the server, which refuses the account
        // name because it already exists.
        waitForToast("账号已存在:lihua");
        assertFalse(reg.isFinishing());
    }
}
