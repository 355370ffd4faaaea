/*
 * Debounced click handler for the edit-password row; it forwards the click to
 * MineFragment.onViewClicked, which dispatches on the clicked view's id.
 */
package com.valnovik.device.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditPswClickListener extends DebouncingOnClickListener {
  final MineFragment$$ViewBinder binder;
  final MineFragment fragment;

  EditPswClickListener(MineFragment$$ViewBinder binder, MineFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
