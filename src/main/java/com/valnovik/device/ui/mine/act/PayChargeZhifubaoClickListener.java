/*
 * Forwards a debounced click on the zhifubao row to PayChargeActivity.onViewClicked, which sets
 * payType 1 so confirming only shows a toast.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayChargeZhifubaoClickListener extends DebouncingOnClickListener {
  final PayChargeActivity$$ViewBinder binder;
  final PayChargeActivity activity;
  PayChargeZhifubaoClickListener(PayChargeActivity$$ViewBinder binder, PayChargeActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
