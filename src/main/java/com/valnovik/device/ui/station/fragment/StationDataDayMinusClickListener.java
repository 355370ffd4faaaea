/*
 * Debounced click handler that hands clicks on to StationDatalFragment.onViewClicked.
 */
package com.valnovik.device.ui.station.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationDataDayMinusClickListener extends DebouncingOnClickListener {
  final StationDatalFragment$$ViewBinder binder;
  final StationDatalFragment target;

  StationDataDayMinusClickListener(StationDatalFragment$$ViewBinder binder,
      StationDatalFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // The view is passed through unchanged so onViewClicked can tell this button from the others.
    target.onViewClicked(view);
  }
}
