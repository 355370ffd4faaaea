/*
 * Forwards every debounced click to ResetPowerActivity.onViewClicked, passing the view so the
 * shared handler can branch on the control's id.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPowerOkClickListener extends DebouncingOnClickListener {
  final ResetPowerActivity$$ViewBinder binder;

  final ResetPowerActivity activity;

  ResetPowerOkClickListener(ResetPowerActivity$$ViewBinder binder, ResetPowerActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
