/*
 * Turns area-picker messages into steps on the looper of the thread that built the fragment: 1
 * starts loading or shows the picker, 2 shows it after loading, and 3 reports a parse failure.
 */
package com.valnovik.device.ui.login.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class PowerHandler extends Handler {
  final RegPowerFragment target;

  PowerHandler(final RegPowerFragment target) {
    this.target = target;
  }

  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      //从json文件拉出数据;
      case 1:
        // areaLoadThread is set once and never cleared, so only the first request loads the lists.
        if (this.target.areaLoadThread == null) {
          //这里专门开线程载入list数据
          this.target.areaLoadThread = new Thread(new AreaLoadRunnable(PowerHandler.this));
          this.target.areaLoadThread.start();
        } else {
          this.target.showAreaPicker();
        }
        break;

      //显示地址选择器;
      case 2:
        this.target.showAreaPicker();
        break;

      case 3:
        Toast.makeText(this.target.getActivity(), "Parse Failed", Toast.LENGTH_SHORT).show();
        break;
    }
  }
}
