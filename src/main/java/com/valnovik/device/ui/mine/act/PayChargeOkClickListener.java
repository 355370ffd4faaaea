/*
 * Forwards a debounced click on the checkout's confirm view to PayChargeActivity.onViewClicked,
 * which requests a prepay only when payType is 2.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayChargeOkClickListener extends DebouncingOnClickListener {
  final PayChargeActivity$$ViewBinder binder;
  final PayChargeActivity activity;

  PayChargeOkClickListener(PayChargeActivity$$ViewBinder binder, PayChargeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
