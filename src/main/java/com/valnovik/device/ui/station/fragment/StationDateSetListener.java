/*
 * Writes the picked date into fragment.tvObservalDateShow as year-month-day, then calls
 * fragment.shiftDay(0).
 */
package com.valnovik.device.ui.station.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class StationDateSetListener implements DatePickerDialog.OnDateSetListener {
    final StationDatalFragment fragment;

    StationDateSetListener(StationDatalFragment stationDatalFragment) {
        this.fragment = stationDatalFragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String y = year + "";
        // monthOfYear is zero-based, so 0 is written as 1; no zero padding is added, so day 5
        // stays 5.
        String m = (monthOfYear + 1) + "";
        String d = dayOfMonth + "";
        fragment.tvObservalDateShow.setText(y + "-" + m + "-" + d);
        fragment.shiftDay(0);
    }
}
