/*
 * Click listener for WifiListActivity that finishes the activity when its view is clicked.
 */
package com.valnovik.device.ui.wifi.activity;

import android.view.View;

class WifiListBackClickListener implements View.OnClickListener {
    final WifiListActivity activity;

    WifiListBackClickListener(WifiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
