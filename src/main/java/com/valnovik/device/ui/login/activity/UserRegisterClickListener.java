/*
 * Passes a debounced click and its view to LoginActivity.onViewClicked; taps arriving in quick
 * succession are dropped by the base class.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserRegisterClickListener extends DebouncingOnClickListener {
  /**
   * Stored but never read in this class.
   */
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  UserRegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
