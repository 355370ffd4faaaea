/*
 * Key listener for a dialog owned by SetWifiActivity; it reports every key event as consumed and,
 * on a back key press, asks the activity to dismiss the dialog.
 */
package com.valnovik.device.ui.wifi.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final SetWifiActivity activity;

    BackKeyListener(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){//拦截所有按键，返回键只关闭对话框
            activity.dismissDialog();
        }
        return true;
    }
}
