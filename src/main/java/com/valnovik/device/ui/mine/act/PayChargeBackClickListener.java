/*
 * Forwards a debounced click on the checkout's back button to PayChargeActivity.onViewClicked,
 * whose id switch closes the activity for it.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayChargeBackClickListener extends DebouncingOnClickListener {
  final PayChargeActivity$$ViewBinder binder;
  final PayChargeActivity activity;
  PayChargeBackClickListener(PayChargeActivity$$ViewBinder binder, PayChargeActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
