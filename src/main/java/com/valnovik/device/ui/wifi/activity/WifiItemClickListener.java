/*
 * Handles a tap on a network in SetWifiActivity's list: the name fills the SSID field and goes to
 * the selected device as an AT+WSSSID command, then the dialog closes.
 */
package com.valnovik.device.ui.wifi.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.valnovik.device.ui.wifi.bean.WifiBean;

import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.recycleradapter.OnItemClickListener;

class WifiItemClickListener implements OnItemClickListener {
    final SetWifiActivity activity;

    WifiItemClickListener(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object object, int position) {
        String wifiName = ((WifiBean) object).getWifiName();
        LogUtils.logd("wifi名称---->" + wifiName);
        // An empty name sends nothing but still dismisses the dialog.
        if (!TextUtils.isEmpty(wifiName)) {
            activity.etWifiSettingSsid.setText(wifiName);
            // The command is also kept in the static wifiSsidCommand; for "Home" it is
            // "AT+WSSSID=Home", and the null ip sends it to selectedIp.
            SetWifiActivity.wifiSsidCommand = "AT+WSSSID=" + wifiName;
            activity.sendCommand(null, SetWifiActivity.wifiSsidCommand,true);
        }
        activity.dismissDialog();
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object object, int position) {
        return false;
    }
}
