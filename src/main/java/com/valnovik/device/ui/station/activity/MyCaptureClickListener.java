/*
 * Forwards each debounced click to MyCaptureActivity.onViewClicked; unlike the add-device
 * listeners, it passes no view, so that handler cannot tell controls apart.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCaptureClickListener extends DebouncingOnClickListener {
  final MyCaptureActivity$$ViewBinder binder;

  final MyCaptureActivity activity;

  MyCaptureClickListener(MyCaptureActivity$$ViewBinder binder, MyCaptureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
