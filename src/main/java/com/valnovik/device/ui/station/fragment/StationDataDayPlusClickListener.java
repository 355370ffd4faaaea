/*
 * Click handler whose accepted clicks, after ButterKnife debouncing, reach
 * StationDatalFragment.onViewClicked.
 */
package com.valnovik.device.ui.station.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StationDataDayPlusClickListener extends DebouncingOnClickListener {
  final StationDatalFragment$$ViewBinder binder;
  final StationDatalFragment target;

  StationDataDayPlusClickListener(StationDatalFragment$$ViewBinder binder,
      StationDatalFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    // onViewClicked receives the clicked view itself, and since several listeners call that same
    // method, the view is what tells the clicks apart.
    target.onViewClicked(view);
  }
}
