/*
 * Hands each click accepted by the DebouncingOnClickListener base to
 * DeviceListFragment.onViewClicked, together with the view that fired it.
 */
package com.valnovik.device.ui.list.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceListStatusClickListener extends DebouncingOnClickListener {
  final DeviceListFragment$$ViewBinder binder;
  final DeviceListFragment target;

  /**
   * Keeps the fragment for the whole lifetime of the listener; it must not be null when a click
   * arrives.
   */
  DeviceListStatusClickListener(DeviceListFragment$$ViewBinder binder, DeviceListFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
      target.onViewClicked(view);
  }
}
