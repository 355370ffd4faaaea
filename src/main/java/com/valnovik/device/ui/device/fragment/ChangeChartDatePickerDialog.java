/*
 * Date picker dialog tied to a ChangeChartFragment; the listener and the starting year, zero-based
 * month and day go straight to the platform DatePickerDialog constructor.
 */
package com.valnovik.device.ui.device.fragment;

import android.app.DatePickerDialog;
import android.content.Context;

/**
 * 日期选择器
 */
class ChangeChartDatePickerDialog extends DatePickerDialog {
  final ChangeChartFragment fragment;

  ChangeChartDatePickerDialog(ChangeChartFragment fragment, Context context,
      OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
    super(context, callBack, year, monthOfYear, dayOfMonth);
    this.fragment = fragment;
  }

  @Override
  protected void onStop() {
    super.onStop();
  }
}
