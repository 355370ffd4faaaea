/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * AddDeviceActivity.onViewClicked, passing the clicked view so the activity can tell which control
 * fired.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeviceBackClickListener extends DebouncingOnClickListener {
  final AddDeviceActivity$$ViewBinder binder;

  final AddDeviceActivity activity;

  AddDeviceBackClickListener(AddDeviceActivity$$ViewBinder binder, AddDeviceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
