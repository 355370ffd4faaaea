/*
 * Click handler that, once ButterKnife's debounce lets a click through, hands the clicked view to
 * ChangeDataFragment.onViewClicked.
 */
package com.valnovik.device.ui.device.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeDataDateRightClickListener extends DebouncingOnClickListener {
  final ChangeDataFragment$$ViewBinder binder;

  final ChangeDataFragment fragment;

  ChangeDataDateRightClickListener(ChangeDataFragment$$ViewBinder binder,
      ChangeDataFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on unchanged, so one fragment method serves every bound control.
    fragment.onViewClicked(view);
  }
}
