/*
 * Forwards a debounced click on the first plan row to PayChargeActivity.onViewClicked, which sets
 * the 20.00 rate and attach 12 there.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayChargeOneYearClickListener extends DebouncingOnClickListener {
  final PayChargeActivity$$ViewBinder binder;
  final PayChargeActivity activity;
  PayChargeOneYearClickListener(PayChargeActivity$$ViewBinder binder, PayChargeActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
