/*
 * Checks the first password field each time the watched view gains focus; a trimmed length outside
 * 6 to 10 sends focus back there with a toast.
 */
package com.valnovik.device.ui.login.fragment;

import android.view.View;

import com.valnovik.device.R;

class PasswordLengthFocusListener implements View.OnFocusChangeListener {
  final RegAccountFragment target;

  PasswordLengthFocusListener(final RegAccountFragment target) {
    this.target = target;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Losing focus is ignored; only gaining it runs the check.
    if(hasFocus){
      String password = this.target.etFragmentRegPsw1.getText().toString().trim();
      // Example: "abc12" (5) or "abcdefghijk" (11) fails; 6 through 10 characters pass.
      if(password.length() < 6 || password.length() > 10){
        this.target.etFragmentRegEmail.clearFocus();
        this.target.etFragmentRegPsw1.requestFocus();
        this.target.showShortToast(R.string.act_reg_psw_error);
      }
    }
  }
}
