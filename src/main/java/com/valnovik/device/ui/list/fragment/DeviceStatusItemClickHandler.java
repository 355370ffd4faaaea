/*
 * Applies the status filter picked from a popup row: it shows the status text in the fragment,
 * stores the row's level in errorLevel, reloads the device list and dismisses powerPopup.
 */
package com.valnovik.device.ui.list.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.valnovik.device.ui.list.bean.DeviceStatusBean;

import kstar.mycommon.recycleradapter.OnItemClickListener;

class DeviceStatusItemClickHandler implements OnItemClickListener {
  final DeviceListFragment target;

  DeviceStatusItemClickHandler(DeviceListFragment target) {
    this.target = target;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
      DeviceStatusBean statusBean = (DeviceStatusBean) item;
      target.tvDevicelistStatus.setText(statusBean.getStatusContent());
      // Set before the reload call, so anything that reads errorLevel during the reload already
      // sees the new level.
      target.errorLevel = statusBean.getStatusLevel();
      target.mPresenter.loadDeviceChanges();
      target.powerPopup.dismiss();
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
      return false;
  }
}
