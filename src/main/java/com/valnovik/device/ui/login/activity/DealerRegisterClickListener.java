/*
 * Forwards a debounced click, with the tapped view, to LoginActivity.onViewClicked; the
 * DebouncingOnClickListener base drops taps that come in quick succession.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DealerRegisterClickListener extends DebouncingOnClickListener {
  /**
   * Stored but never read in this class.
   */
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  DealerRegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
