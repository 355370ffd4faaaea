/*
 * Passes every click that survives DebouncingOnClickListener's debounce to
 * AddDeviceActivity.onViewClicked, with the view as argument so one activity method can serve
 * several controls.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeviceOkClickListener extends DebouncingOnClickListener {
  final AddDeviceActivity$$ViewBinder binder;

  final AddDeviceActivity activity;

  AddDeviceOkClickListener(AddDeviceActivity$$ViewBinder binder, AddDeviceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
