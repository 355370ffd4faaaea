/*
 * Broadcast receiver bound to a DownLoadService: any broadcast it receives makes the service
 * install the downloaded APK using the given context, then stop itself.
 */
package com.valnovik.device.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final DownLoadService service;

    DownloadCompleteReceiver(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        service.installApk(context);
        service.stopSelf();
    }
}
