/*
 * Binds each DeviceTreeBean.DataBean in the list given to the constructor to a row that shows only
 * its power name; the owning DeviceListFragment is kept in target.
 */
package com.valnovik.device.ui.list.fragment;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.list.bean.DeviceTreeBean;

import java.util.List;

import kstar.mycommon.recycleradapter.ViewHolderHelper;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

class PowerTreeAdapter extends CommonRecyclerAdapter<DeviceTreeBean.DataBean> {
  final DeviceListFragment target;

  PowerTreeAdapter(DeviceListFragment target, Context context, int layoutId, List data, boolean
          multiSelect) {
    super(context, layoutId, data, multiSelect);
    this.target = target;
  }

  @Override
  public void convert(ViewHolderHelper helper, DeviceTreeBean.DataBean dataBean) {
      // The power id is not shown; PowerTreeItemClickHandler reads it when the row is tapped.
      helper.setText(R.id.item_pop_power_name, dataBean.getPowerName());  }
}
