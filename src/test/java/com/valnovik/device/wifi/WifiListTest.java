/*
 * Walks the path from the login screen into the Wi-Fi list using scan results fed to the shadow
 * WifiManager. It checks how rows are shown, and that a secured network is joined through a
 * password dialog while an open one is joined directly. It then fakes a connection to the module
 * through connection info, DHCP data and a network-state broadcast. Finally it checks that the
 * list marks the module as connected and starts SetWifiActivity with the gateway address.
 */
package com.valnovik.device.wifi;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.login.activity.LoginActivity;
import com.valnovik.device.ui.wifi.activity.SetWifiActivity;
import com.valnovik.device.ui.wifi.activity.WifiListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WifiListTest extends ServerTest {

    /**
     * Joins a row's name and status text with one space, giving strings such as "Home (未连接)".
     */
    static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_item_wifi_name)).getText() + " "
                + ((TextView) list.getChildAt(position).findViewById(R.id.tv_item_wifi_status)).getText();
    }

    @Test
    public void listJoinAndOpenDeviceSetup() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowWifiManager wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        // One WPA2 network and one open network, so both join paths are exercised.
        wifi.setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:55", "[WPA2-PSK-CCMP][ESS]", -50, 2437),
                ShadowScanResult.newInstance("HF-LPB100", "ac:cf:23:a1:b2:c3", "[ESS]", -40, 2412)));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.rl_login_wifi));
        WifiListActivity activity = follow(login, WifiListActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recy_wifi_list);
        // Rows keep the scan order, and neither network starts as connected.
        assertEquals("Home (未连接)", row(list, 0));
        assertEquals("HF-LPB100 (未连接)", row(list, 1));

        click(list.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Home", ((TextView) dialog.findViewById(R.id.wifi_title)).getText().toString());
        EditText password = (EditText) dialog.findViewById(R.id.password_edit);
        password.setText("1234");
        // A 4-character key leaves confirm unclickable, while the 9-character key below is
        // accepted.
        assertFalse(dialog.findViewById(R.id.cofirm_button).isClickable());
        password.setText("homepass1");
        click(dialog.findViewById(R.id.cofirm_button));
        // getLastEnabledNetwork().first is the id of the network just enabled; the stored
        // configuration wraps SSID and key in double quotes, as WifiConfiguration requires.
        WifiConfiguration home = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
        assertEquals("\"Home\"", home.SSID);
        assertEquals("\"homepass1\"", home.preSharedKey);

        // The open network is joined on a single tap, with no dialog, using key management NONE.
        click(list.getChildAt(1));
        WifiConfiguration module = wifi.getWifiConfiguration(wifi.getLastEnabledNetwork().first);
        assertEquals("\"HF-LPB100\"", module.SSID);
        assertTrue(module.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));

        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HF-LPB100");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        wifi.setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        wifi.setDhcpInfo(dhcp);
        // A CONNECTED Wi-Fi NetworkInfo in this broadcast is what moves the list to the connected
        // state; the connection info and DHCP data must be set before it is sent.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED)));
        waitUntil(() -> true);
        // The connected module now heads the list with the connected status.
        assertEquals("HF-LPB100 (已连接)", row(list, 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetWifiActivity.class.getName(), next.getComponent().getClassName());
        // The gateway address reaches SetWifiActivity under the key that SetWifiTest.open uses.
        assertEquals("127.0.0.1", next.getStringExtra("wifilistactivity.ip.address"));

        // The back button finishes the activity.
        click(activity.findViewById(R.id.ib_wifi_list_back));
        assertTrue(activity.isFinishing());
    }
}
