/*
 * Drives SetWifiActivity under Robolectric, where it is opened the way the Wi-Fi list opens it,
 * with a device address in the intent. The first test runs the whole setup against a
 * WifiModuleStub: the device info appears, an SSID is picked from the scan dialog, and the key is
 * sent when OK is pressed. The second test shows the key still arrives after the first send has
 * failed. The third checks that with nothing answering, exactly one "no reply" toast appears and
 * none follow once the activity is destroyed.
 */
package com.valnovik.device.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.wifi.activity.SetWifiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Collections;

import stubserver.WifiModuleStub;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SetWifiTest extends ServerTest {

    /**
     * Uses the same extra key that WifiListActivity is shown to fill in WifiListTest, so the
     * activity starts as it would from the list; setup() runs it through create, start and resume.
     */
    static ActivityController<SetWifiActivity> open(String ip) {
        return Robolectric.buildActivity(SetWifiActivity.class,
                new Intent().putExtra("wifilistactivity.ip.address", ip)).setup();
    }

    @Test
    public void sendsNetworkAndKeyToCollector() throws IOException {
        // The shadow WifiManager's single scan result becomes the one row of the SSID picker
        // opened below.
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setScanResults(
                Collections.singletonList(ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2437)));
        WifiModuleStub module = new WifiModuleStub();
        try {
            SetWifiActivity activity = open("127.0.0.1").get();
            waitUntil(() -> ShadowToast.shownToastCount() == 1);  // the module's "+ok" to the app's "+ok"
            // The device info line must equal the reply line exactly, including its trailing CR
            // LF.
            assertEquals("127.0.0.1,ACCF23A1B2C3,HF-LPB100\r\n", text(activity, R.id.tv_device_wifi_info));

            // Clicking the SSID field opens a dialog whose list holds the scan results, so row 0
            // is "Home".
            click(activity.findViewById(R.id.et_wifi_setting_getssid));
            RecyclerView rows = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recy_wifi_setting);
            click(rows.getChildAt(0));
            assertEquals("Home", text(activity, R.id.et_wifi_setting_ssid));
            // The second toast marks the module's answer to the SSID send, so only after it may
            // the stub's SSID be read.
            waitUntil(() -> ShadowToast.shownToastCount() == 2);
            assertEquals("Home", module.getSsid());

            ((EditText) activity.findViewById(R.id.et_wifi_setting_psw)).setText("homepass1");
            click(activity.findViewById(R.id.bt_wifi_setting_ok));
            // Pressing OK sends the key and closes the activity, so the key is checked only once
            // the activity is finishing.
            waitUntil(activity::isFinishing);
            assertEquals("homepass1", module.getKey());
        } finally {
            // Stopping the stub in finally keeps a failed assertion from leaving it running into
            // later tests.
            module.stop();
        }
    }

    @Test
    public void keyIsSentAfterAFailedSend() throws IOException {
        WifiModuleStub module = new WifiModuleStub();
        try {
            // The stub is still started here, so the test shows that the OK path reaches the
            // module even though the search never got a reply.
            SetWifiActivity activity = open("[no-such-host").get();  // the search's send fails
            waitForToast("No reply from the device");
            ((EditText) activity.findViewById(R.id.et_wifi_setting_psw)).setText("homepass1");
            click(activity.findViewById(R.id.bt_wifi_setting_ok));
            waitUntil(activity::isFinishing);
            assertEquals("homepass1", module.getKey());
        } finally {
            module.stop();
        }
    }

    @Test
    public void noReplyIsReportedAndClosingEndsListening() throws InterruptedException {
        // No stub is started, so nothing answers at 127.0.0.1.
        ActivityController<SetWifiActivity> controller = open("127.0.0.1");
        waitForToast("No reply from the device");
        controller.pause().stop().destroy();
        // The pause gives any work still running after destroy time to post another toast; the
        // count must still be 1.
        Thread.sleep(300);
        waitUntil(() -> true);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
