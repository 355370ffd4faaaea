/*
 * Enables or disables the confirm button of a PasswordDialog as the password is typed, using a
 * minimum length that depends on the security type.
 */
package com.valnovik.device.ui.wifi.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class PasswordTextWatcher implements TextWatcher {

     final PasswordDialog dialog;

    PasswordTextWatcher(PasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // For a WPA, WPA2 or WPS network, the password needs at least 8 characters: with "1234567"
        // the button stays unclickable, and with "12345678" it becomes clickable.
        if (dialog.securityType.contains("WPA")||dialog.securityType.contains("WPA2")||dialog.securityType.contains("WPS")) {

            if(dialog.passwordEdit.getText() != null && dialog.passwordEdit.getText().toString().length()>=8)
                dialog.confirmButton.setClickable(true);
            else
                dialog.confirmButton.setClickable(false);
        } else if (dialog.securityType.contains("WEP")) {

            if(dialog.passwordEdit.getText() ==null || dialog.passwordEdit.getText().toString().length()<5)
                dialog.confirmButton.setClickable(false);
            else
                dialog.confirmButton.setClickable(true);
        }

    }
}
