/*
 * Handles a tap on a scanned network in WifiListActivity. After the activity is prepared and
 * marked as connecting, an open network is joined with a saved or newly created configuration, and
 * a secured one is handed to connectWithPassword.
 */
package com.valnovik.device.ui.wifi.activity;

import android.net.wifi.WifiConfiguration;
import android.view.View;

import com.valnovik.device.ui.wifi.WifiUtils;
import com.valnovik.device.ui.wifi.adapter.WifiListAdapter;
import com.valnovik.device.ui.wifi.bean.WifiBean;

class WifiListItemClickListener implements WifiListAdapter.OnItemClickListener {
    final WifiListActivity activity;

    WifiListItemClickListener(WifiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        activity.prepareConnect();
        activity.connecting = true;
        WifiBean bean = activity.wifiList.get(position);
        // Only beans whose state is "未连接" or "已连接" lead to a connection attempt; any other state
        // does nothing further.
        if (bean.getState().equals("未连接") || bean.getState().equals("已连接")) {
            WifiUtils.WifiCipherType type = WifiUtils.getCipherType(activity.wifiList.get(position).getCapabilities());
            if (type == WifiUtils.WifiCipherType.WIFICIPHER_NOPASS) {
                WifiConfiguration tempConfig = WifiUtils.findConfiguration(bean.getWifiName(), activity);
                // A saved configuration for this name is reused when found; otherwise a new open
                // one is built with a null password.
                if (tempConfig == null) {
                    WifiUtils.connectNetwork(WifiUtils.createWifiConfig(bean.getWifiName(), null, WifiUtils.WifiCipherType.WIFICIPHER_NOPASS), activity);
                } else {
                    WifiUtils.connectNetwork(tempConfig, activity);
                }
            } else {
                activity.connectWithPassword(position);
            }
        }
    }
}
