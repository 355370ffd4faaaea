/*
 * Writes the date chosen in the picker into the fragment's date text view as year-month-day, then
 * asks the fragment to act on it.
 */
package com.valnovik.device.ui.home.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ObservaDateSetListener implements DatePickerDialog.OnDateSetListener {
    final PowerObservaFragment fragment;

    ObservaDateSetListener(PowerObservaFragment powerObservaFragment) {
        this.fragment = powerObservaFragment;
    }

    // The picker's month is zero-based, so it is shown plus one.
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        this.fragment.tvObservalDateShow.setText(new StringBuilder(String.valueOf(year)).append("-").append(month + 1).append("-").append(dayOfMonth).toString());
        // Runs after the text is set, so whatever shiftDay reads from the date view already holds
        // the newly picked date.
        this.fragment.shiftDay(0);
    }
}
