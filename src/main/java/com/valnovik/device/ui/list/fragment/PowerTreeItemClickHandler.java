/*
 * Switches DeviceListFragment to the tapped station: it stores the station id in powerId, reloads
 * the device list, shows the station name and dismisses powerPopup.
 */
package com.valnovik.device.ui.list.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.valnovik.device.ui.list.bean.DeviceTreeBean;

import kstar.mycommon.recycleradapter.OnItemClickListener;

class PowerTreeItemClickHandler implements OnItemClickListener {
  final DeviceListFragment target;

  PowerTreeItemClickHandler(DeviceListFragment target) {
    this.target = target;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
      // powerId is held as a String, so the id is turned into text; for example, 42 becomes "42".
      DeviceTreeBean.DataBean bean = (DeviceTreeBean.DataBean) item;
      // 更新对应的页面
      target.powerId = bean.getPowerId() + "";
      // 重新请求数据
      target.mPresenter.loadDeviceChanges();
      target.tvDevicelistPowername.setText(bean.getPowerName());
      target.powerPopup.dismiss();
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
      return false;
  }
}
