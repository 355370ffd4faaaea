/*
 * Positive-button handler of the delete dialog: it starts the presenter's delete only when the
 * activity holds a non-empty collect id, and otherwise the click does nothing.
 */
package com.valnovik.device.ui.device.act;

import android.content.DialogInterface;
import android.text.TextUtils;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final ChangeDeviceActivity activity;

    DeleteConfirmListener(ChangeDeviceActivity changeDeviceActivity) {
        this.activity = changeDeviceActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(!TextUtils.isEmpty(activity.collectId)){
            activity.mPresenter.deleteDevice();
        }
    }
}
