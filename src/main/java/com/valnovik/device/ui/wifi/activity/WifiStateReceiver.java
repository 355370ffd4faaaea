package com.valnovik.device.ui.wifi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

class WifiStateReceiver extends BroadcastReceiver {
    final WifiListActivity activity;

    WifiStateReceiver(WifiListActivity activity) {
        this.activity = activity;
    }

    /**
     * Scan results and connection changes redraw the rows' states; the first connection after a
     * tap on a row opens the device setup.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.showWifiList();
        NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (activity.connecting && info != null && info.isConnected()) {
            activity.openDeviceSetting();
        }
    }
}
