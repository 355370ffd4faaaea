/*
 * Handles the messages that the UDP receive thread and the timeout task post, on the handler's
 * thread, and updates SetWifiActivity's views and state. Message 1 marks a newly found device, 2 a
 * reply containing "+ok", 3 any other reply, and 4 a search with no reply.
 */
package com.valnovik.device.ui.wifi.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valnovik.device.R;

import kstar.mycommon.commonutils.LogUtils;

class SetWifiHandler extends Handler{
    final SetWifiActivity activity;

    SetWifiHandler(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        switch (msg.what){
            case 1:
                String receive = bundle.getString("msg");
                activity.tvDeviceWifiInfo.setText(receive);
                // The first address in ipList becomes the target, even when a later device caused
                // this message; the activity's timerTask is then cancelled.
                activity.selectedIp = activity.ipList.get(0);
                activity.timerTask.cancel();

                break;
            case 2:
                receive = bundle.getString("msg");
                LogUtils.logd("message--->" + receive);
                activity.showShortToast("rev:" + receive);
                // An "+ok" reply closes the screen unless sendEnabled is set.
                if (!activity.sendEnabled){
                    activity.finish();
                }
                break;
            case 3:
                receive = bundle.getString("msg");
                activity.showShortToast("rev:" + receive);
                break;
            case 4:
                activity.showShortToast(R.string.act_set_wifi_no_reply);
                break;
        }

    }
}
