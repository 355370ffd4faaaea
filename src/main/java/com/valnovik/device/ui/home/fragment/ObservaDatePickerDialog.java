/*
 * Wraps the platform date picker dialog, passing the listener and the starting year, zero-based
 * month and day straight to it, and keeps the fragment that built it.
 */
package com.valnovik.device.ui.home.fragment;

import android.app.DatePickerDialog;
import android.content.Context;

class ObservaDatePickerDialog extends DatePickerDialog {
    final PowerObservaFragment fragment;

    ObservaDatePickerDialog(PowerObservaFragment powerObservaFragment, Context context, OnDateSetListener onDateSetListener, int year, int monthOfYear, int dayOfMonth) {
        super(context, onDateSetListener, year, monthOfYear, dayOfMonth);
        this.fragment = powerObservaFragment;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
