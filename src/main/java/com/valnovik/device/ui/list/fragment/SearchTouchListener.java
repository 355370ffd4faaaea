/*
 * Turns taps on the right-hand icon of the search field into a device search. When a finger lifts
 * inside the icon's area, the field stops taking focus and the device list reloads, filtered by
 * the typed name; if the text is blank, every filter is reset instead.
 */
package com.valnovik.device.ui.list.fragment;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.valnovik.device.R;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.SPUtils;

class SearchTouchListener implements View.OnTouchListener {
  final DeviceListFragment target;

  SearchTouchListener(DeviceListFragment target) {
    this.target = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
      // Index 2 of getCompoundDrawables is the right-hand drawable; when it is absent, touches are
      // ignored.
      Drawable drawable = target.etDevicelistSearch.getCompoundDrawables()[2];
      if (drawable != null && event.getAction() == MotionEvent.ACTION_UP) {
          // The hit area begins at width minus right padding minus icon width; for a 600px field
          // with 20px padding and a 48px icon, only x above 532 counts.
          if (event.getX() > target.etDevicelistSearch.getWidth() - target.etDevicelistSearch.getPaddingRight() - drawable.getIntrinsicWidth()) {
              target.etDevicelistSearch.setFocusableInTouchMode(false);
              target.etDevicelistSearch.setFocusable(false);
              String deviceName = target.etDevicelistSearch.getText().toString().trim();
              if (!TextUtils.isEmpty(deviceName)) {
                  target.deviceName = deviceName;
                  target.mPresenter.loadDeviceChanges();
              } else {
                  // 查询全部
                  target.errorLevel = -1;
                  target.deviceName = "";
                  // Falls back to the power id stored in shared preferences under the login power
                  // id key.
                  target.powerId = SPUtils.getSharedIntData(target.getActivity(), "com.valnovik.login.powerid") + "";
                  target.tvDevicelistStatus.setText(BaseApplication.getAppResources().getString(R.string.frag_list_device_status_text));
                  target.tvDevicelistPowername.setText(BaseApplication.getAppResources().getString(R.string.frag_list_device_select_text));
                  target.mPresenter.loadDeviceChanges();
              }
          }
      }
      // Returning false lets the field handle the same touch as well.
      return false;
  }
}
