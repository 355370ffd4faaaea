package com.valnovik.device.ui.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Calls StationActivity.onViewClicked for each debounced click on the back button, which ends the
 * activity; the view argument is not passed on.
 */
class StationClickListener extends DebouncingOnClickListener {
  final StationActivity$$ViewBinder binder;

  final StationActivity activity;

  StationClickListener(StationActivity$$ViewBinder binder, StationActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
