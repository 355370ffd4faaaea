/*
 * Debounced click handler that forwards a click on its bound view to
 * PayChargeActivity.onViewClicked, where the activity decides what the click does.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayChargeFiveYearsClickListener extends DebouncingOnClickListener {
  final PayChargeActivity$$ViewBinder binder;
  final PayChargeActivity activity;
  PayChargeFiveYearsClickListener(PayChargeActivity$$ViewBinder binder, PayChargeActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
