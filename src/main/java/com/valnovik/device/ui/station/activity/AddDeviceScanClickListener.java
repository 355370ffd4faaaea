/*
 * Sends each debounced click on its view to AddDeviceActivity.onViewClicked, handing over the
 * clicked view so the activity can branch on its id.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeviceScanClickListener extends DebouncingOnClickListener {
  final AddDeviceActivity$$ViewBinder binder;

  final AddDeviceActivity activity;

  AddDeviceScanClickListener(AddDeviceActivity$$ViewBinder binder, AddDeviceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
