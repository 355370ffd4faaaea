/*
 * Hands the clicked view to ChangeChartFragment.onViewClicked, so the handling lives in the
 * fragment, not here. The DebouncingOnClickListener base holds back clicks that follow each other
 * too quickly.
 */
package com.valnovik.device.ui.device.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeChartMonthLeftClickListener extends DebouncingOnClickListener {
  private final ChangeChartFragment$$ViewBinder binder;

  private final ChangeChartFragment fragment;

  ChangeChartMonthLeftClickListener(ChangeChartFragment$$ViewBinder binder, ChangeChartFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
