/*
 * Platform date picker dialog that keeps a reference to the fragment it was opened from.
 */
package com.valnovik.device.ui.station.fragment;

import android.app.DatePickerDialog;
import android.content.Context;

class StationDatePickerDialog extends DatePickerDialog {

    final StationDatalFragment fragment;

    StationDatePickerDialog(StationDatalFragment stationDatalFragment, Context context, OnDateSetListener listener, int year, int month, int day) {
        // month is zero-based as the platform DatePickerDialog expects, so January is passed as 0.
        super(context, listener, year, month, day);
        this.fragment = stationDatalFragment;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
