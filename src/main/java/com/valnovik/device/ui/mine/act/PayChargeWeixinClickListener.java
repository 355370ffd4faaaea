/*
 * Forwards a debounced click on the weixin row to PayChargeActivity.onViewClicked, which sets
 * payType 2 and moves the selected image.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayChargeWeixinClickListener extends DebouncingOnClickListener {
  final PayChargeActivity$$ViewBinder binder;
  final PayChargeActivity activity;
  PayChargeWeixinClickListener(PayChargeActivity$$ViewBinder binder, PayChargeActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
