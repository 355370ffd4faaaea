/*
 * Forwards each debounced click to ResetPowerActivity.onViewClicked, passing the view so the
 * activity can decide by the clicked control's id.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPowerBackClickListener extends DebouncingOnClickListener {
  final ResetPowerActivity$$ViewBinder binder;

  final ResetPowerActivity activity;

  ResetPowerBackClickListener(ResetPowerActivity$$ViewBinder binder, ResetPowerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
