/*
 * Debounced click handler that forwards every accepted click to RegAccountFragment's no-argument
 * onViewClicked, ignoring which view was clicked, and keeps the binder it was given.
 */
package com.valnovik.device.ui.login.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
  final RegAccountFragment$$ViewBinder binder;
  final RegAccountFragment target;

  AccountClickListener(final RegAccountFragment$$ViewBinder binder,
      final RegAccountFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onViewClicked();
  }
}
