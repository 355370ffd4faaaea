/*
 * When the longitude field gains focus under register type 11113, rechecks the typed collect ID
 * and sends focus back to the ID field with a toast if it fails.
 */
package com.valnovik.device.ui.login.fragment;

import android.view.View;

import com.valnovik.device.R;

class CollectIdFocusListener implements View.OnFocusChangeListener {
  final RegPowerFragment target;

  CollectIdFocusListener(final RegPowerFragment target) {
    this.target = target;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus && this.target.registerType == 11113) {
      String collectId = this.target.etRegPowerId.getText().toString().trim();
      // Length is checked first, so substring(0, 2) below always sees 21 characters; e.g. a
      // 20-character ID gets only the length toast.
      if (collectId.length() != 21) {
        this.target.showShortToast(R.string.act_login_hintcollect_id_length);
        this.target.etRegPowerLongti.clearFocus();
        this.target.etRegPowerId.requestFocus();
      } else if (!collectId.substring(0, 2).equals("11")) {
        this.target.showShortToast(R.string.act_login_hintcollect_id_format);
        this.target.etRegPowerLongti.clearFocus();
        this.target.etRegPowerId.requestFocus();
      }
    }
  }
}
