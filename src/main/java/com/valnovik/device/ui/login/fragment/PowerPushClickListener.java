/*
 * Debounced click handler that the view binder puts on the push button; it forwards the clicked
 * view to onViewClicked, which switches on the view's id.
 */
package com.valnovik.device.ui.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PowerPushClickListener extends DebouncingOnClickListener {
  final RegPowerFragment$$ViewBinder binder;
  final RegPowerFragment target;

  PowerPushClickListener(final RegPowerFragment$$ViewBinder binder,
      final RegPowerFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked(view);
  }
}
