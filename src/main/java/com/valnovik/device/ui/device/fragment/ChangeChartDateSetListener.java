/*
 * Writes the date picked in the dialog into the fragment's center date label, then calls moveDay
 * with an offset of zero.
 */
package com.valnovik.device.ui.device.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ChangeChartDateSetListener implements DatePickerDialog.OnDateSetListener {
  final ChangeChartFragment fragment;

  ChangeChartDateSetListener(ChangeChartFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int monthOfYear,
      int dayOfMonth) {
    String y = year + "";
    // Months arrive zero-based, so 2 is shown as 3; none of the parts gets zero padding.
    String m = (monthOfYear + 1) + "";
    String d = dayOfMonth + "";

    fragment.ibChartDayCenter.setText(y + "-" + m + "-" + d);
    fragment.moveDay(0);
  }
}
