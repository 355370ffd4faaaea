/*
 * Debounced click listener that ButterKnife's binder puts on the delete button; each accepted
 * click goes to ChangeDeviceActivity.onViewClicked, which opens the delete confirmation dialog.
 */
package com.valnovik.device.ui.device.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class DeleteClickListener extends DebouncingOnClickListener {
  private final ChangeDeviceActivity$$ViewBinder binder;
  private final ChangeDeviceActivity activity;

  DeleteClickListener(ChangeDeviceActivity$$ViewBinder binder, ChangeDeviceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
