/*
 * Negative-button handler for the delete confirmation dialog; its onClick has no body, so choosing
 * cancel sends no delete request.
 */
package com.valnovik.device.ui.device.act;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {
    private final ChangeDeviceActivity activity;

    CancelDeleteListener(ChangeDeviceActivity changeDeviceActivity) {
        this.activity = changeDeviceActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
