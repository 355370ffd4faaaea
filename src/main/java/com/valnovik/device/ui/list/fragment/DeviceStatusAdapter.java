/*
 * Binds each DeviceStatusBean in the list given to the constructor to one row, writing its status
 * text into the item_pop_power_name view; the owning DeviceListFragment is kept in target.
 */
package com.valnovik.device.ui.list.fragment;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.list.bean.DeviceStatusBean;

import java.util.List;

import kstar.mycommon.recycleradapter.ViewHolderHelper;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

class DeviceStatusAdapter extends CommonRecyclerAdapter<DeviceStatusBean> {
  final DeviceListFragment target;

  DeviceStatusAdapter(DeviceListFragment target, Context context, int layoutId, List data, boolean
          multiSelect) {
    super(context, layoutId, data, multiSelect);
    this.target = target;
  }

  @Override
  public void convert(ViewHolderHelper holder, DeviceStatusBean statusBean) {
      holder.setText(R.id.item_pop_power_name, statusBean.getStatusContent());
  }
}
