/*
 * Timer task that, when it fires, posts message 4 to the activity's handler, which then shows the
 * no-reply toast.
 */
package com.valnovik.device.ui.wifi.activity;

import java.util.TimerTask;

class SearchTimeoutTask extends TimerTask{
    final SetWifiActivity activity;

    SearchTimeoutTask(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(4);

    }
}
