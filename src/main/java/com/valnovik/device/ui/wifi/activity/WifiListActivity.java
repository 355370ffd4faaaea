/*
 * Lists nearby Wi-Fi networks from the latest scan and redraws them whenever WifiStateReceiver
 * reports new scan results or a network or supplicant state change. initView wires the list,
 * adapter and back button, shows the results already cached, registers the receiver and starts a
 * fresh scan. showWifiList rebuilds wifiList in place and notifies the adapter, so every redraw
 * works from the same list object. When the receiver sees a connection while connecting is set,
 * openDeviceSetting passes the gateway address to SetWifiActivity. The receiver is unregistered in
 * onDestroy.
 */
package com.valnovik.device.ui.wifi.activity;

import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;

import com.valnovik.device.R;
import com.valnovik.device.ui.wifi.WifiUtils;
import com.valnovik.device.ui.wifi.adapter.WifiListAdapter;
import com.valnovik.device.ui.wifi.bean.WifiBean;
import com.valnovik.device.ui.wifi.dialog.PasswordDialog;

import java.util.ArrayList;
import java.util.List;

import kstar.mycommon.base.BaseActivity;

/**
 * Nearby networks and their states. A network joined from here is taken to be the collector's
 * own, so once it is connected the device setup screen opens with the collector's address.
 */
public class WifiListActivity extends BaseActivity {
    /**
     * Cleared and refilled in place by showWifiList, never reassigned after construction.
     */
    List<WifiBean> wifiList = new ArrayList<WifiBean>();
    /**
     * Checked by WifiStateReceiver; openDeviceSetting resets it to false, so device setup opens
     * only once after it is set.
     */
    boolean connecting;
    private WifiManager wifiManager;
    private WifiListAdapter adapter;
    private WifiStateReceiver receiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wifi_list;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setStatusBar("#1a5cc0");
        findViewById(R.id.ib_wifi_list_back).setOnClickListener(new WifiListBackClickListener(this));
        wifiManager = WifiUtils.getWifiManager(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recy_wifi_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WifiListAdapter(this, wifiList);
        adapter.setItemClickListener(new WifiListItemClickListener(this));
        recyclerView.setAdapter(adapter);
        // The adapter must exist first because showWifiList ends by notifying it.
        showWifiList();
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        // Kept in a field so that onDestroy can unregister this same instance.
        registerReceiver(receiver = new WifiStateReceiver(this), filter);
        // The results arrive as a SCAN_RESULTS_AVAILABLE_ACTION broadcast, which makes the
        // receiver call showWifiList again.
        wifiManager.startScan();
    }

    /**
     * The network the phone is on, or joining, comes first with its state; the adapter
     * highlights only the first row.
     */
    final void showWifiList() {
        WifiInfo info = wifiManager.getConnectionInfo();
        wifiList.clear();
        for (ScanResult result : WifiUtils.getScanResults(wifiManager)) {
            WifiBean bean = new WifiBean();
            bean.setWifiName(result.SSID);
            bean.setCapabilities(result.capabilities);
            // getSSID wraps a UTF-8 network name in double quotes, so the scan name is quoted
            // before comparing: Collector1 from the scan is compared as "Collector1".
            if (info != null && ("\"" + result.SSID + "\"").equals(info.getSSID())) {
                // COMPLETED counts as connected; any other supplicant state on the matching
                // network counts as connecting.
                bean.setState(info.getSupplicantState() == SupplicantState.COMPLETED ? "已连接" : "正在连接");
                // Inserting at index 0 puts the match first; if several scan results share the
                // name, the last one matched ends up first.
                wifiList.add(0, bean);
            } else {
                bean.setState("未连接");
                wifiList.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Wi-Fi must be on before a network can be joined.
     */
    final void prepareConnect() {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    final void connectWithPassword(int position) {
        WifiBean bean = wifiList.get(position);
        new PasswordDialog(this, R.style.dialog_download, bean.getWifiName(), bean.getCapabilities()).show();
    }

    /**
     * On the collector's access point the collector is the phone's gateway.
     */
    final void openDeviceSetting() {
        connecting = false;
        Bundle bundle = new Bundle();
        // The gateway arrives as an int and formatIpAddress turns it into dotted IPv4 text for the
        // next screen.
        bundle.putString("wifilistactivity.ip.address", Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway));
        startActivity(SetWifiActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so that no broadcast reaches a finished activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
