/*
 * Passes a debounced click and its view to SetWifiActivity.onViewClicked; the base class drops
 * taps that arrive in quick succession.
 */
package com.valnovik.device.ui.wifi.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWifiBackClickListener extends DebouncingOnClickListener {
  /**
   * Stored but never read in this class.
   */
  final SetWifiActivity$$ViewBinder binder;
  final SetWifiActivity activity;

  SetWifiBackClickListener(SetWifiActivity$$ViewBinder binder, SetWifiActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
