/*
 * Attached to the password field: when that field gains focus while the trimmed name is empty, a
 * toast asks for input and the password field drops focus again. Losing focus does nothing.
 */
package com.valnovik.device.ui.login.activity;

import android.view.View;

import com.valnovik.device.R;

class LoginNameFocusListener implements View.OnFocusChangeListener {
  final LoginActivity activity;

  LoginNameFocusListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus) {
      if (activity.etLoginName.getText().toString().trim().length() == 0) {
        activity.showShortToast(R.string.act_login_lenght);
        activity.etLoginPsw.clearFocus();
      }
    }
  }
}
