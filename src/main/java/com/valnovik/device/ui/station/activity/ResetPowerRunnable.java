/*
 * Runs on the thread ResetPowerHandler starts, calling the activity's loadAreaData through the
 * handler's field.
 */
package com.valnovik.device.ui.station.activity;

class ResetPowerRunnable implements Runnable {
    final ResetPowerHandler handler;


    ResetPowerRunnable(ResetPowerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        //在子线程中解析地区数据
        handler.activity.loadAreaData();
    }
}
