/*
 * Watches the collect-ID field and empties it with a format toast when the recorded text is
 * exactly two characters and not "11".
 */
package com.valnovik.device.ui.login.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovik.device.R;

import kstar.mycommon.commonutils.LogUtils;

class CollectIdTextWatcher implements TextWatcher {
  /**
   * Set in beforeTextChanged and read in afterTextChanged of the same edit.
   */
  private CharSequence lastText;

  final RegPowerFragment target;

  CollectIdTextWatcher(final RegPowerFragment target) {
    this.target = target;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    lastText = s;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    LogUtils.logd(lastText.toString());
    // 采集ID须以"11"开头
    if (lastText.length() == 2 && !lastText.toString().equals("11")) {
      this.target.showShortToast(R.string.act_login_hintcollect_id_format);
      this.target.etRegPowerId.setText("");
      this.target.etRegPowerId.setSelection(0);
    }
  }
}
