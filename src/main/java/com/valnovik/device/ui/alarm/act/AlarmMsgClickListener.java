/*
 * Handles back-button clicks for the view binder. DebouncingOnClickListener ignores rapid repeat
 * clicks, and doClick forwards an accepted click to the activity's onViewClicked, which finishes
 * it.
 */
package com.valnovik.device.ui.alarm.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlarmMsgClickListener extends DebouncingOnClickListener {
    private final AlarmMsgActivity$$ViewBinder binder;
    private final AlarmMsgActivity activity;

    AlarmMsgClickListener(AlarmMsgActivity$$ViewBinder binder, AlarmMsgActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
