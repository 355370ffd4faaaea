/*
 * Debounced click listener that ButterKnife's binder puts on the back button; each accepted click
 * is forwarded to ChangeDeviceActivity.onViewClicked, which finishes the activity.
 */
package com.valnovik.device.ui.device.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BackClickListener extends DebouncingOnClickListener {
  private final ChangeDeviceActivity$$ViewBinder binder;
  private final ChangeDeviceActivity activity;

  BackClickListener(ChangeDeviceActivity$$ViewBinder binder, ChangeDeviceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
