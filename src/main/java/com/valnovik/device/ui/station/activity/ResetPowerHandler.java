/*
 * Routes message codes for the location picker: 1 loads area data on its first arrival, otherwise
 * shows the picker; 2 shows it; 3 toasts a parse failure; other codes are ignored.
 */
package com.valnovik.device.ui.station.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ResetPowerHandler extends Handler {
    final ResetPowerActivity activity;

    ResetPowerHandler(ResetPowerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                //首次收到时创建一个子线程加载地区数据，之后直接显示地区选择器
                if (activity.areaLoadThread == null) {
                    // The thread is stored on the activity, so while that field stays non-null
                    // later code-1 messages skip loading and go straight to the picker.
                    activity.areaLoadThread = new Thread(new ResetPowerRunnable(this));
                    activity.areaLoadThread.start();
                    // Breaking here means the first code-1 message only starts the load and does
                    // not call showLocationPicker.
                    break;
                }
                activity.showLocationPicker();
                break;
            case 2:
                //地区选择器正式显示
                activity.showLocationPicker();
                break;
            case 3:
                Toast.makeText(activity, "Parse Failed", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
