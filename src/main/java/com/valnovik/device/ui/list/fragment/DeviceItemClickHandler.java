/*
 * Handles a tap on a device row by registering the fragment's change receiver and then opening
 * ChangeDeviceActivity, passing a model code cut from the device id along with the bean's model,
 * id and name.
 */
package com.valnovik.device.ui.list.fragment;

import android.text.TextUtils;
import android.view.View;

import com.valnovik.device.ui.device.act.ChangeDeviceActivity;
import com.valnovik.device.ui.list.adapter.DeviceChangeAdapter;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;

class DeviceItemClickHandler implements DeviceChangeAdapter.ItemClickListener {
  final DeviceListFragment target;

  DeviceItemClickHandler(DeviceListFragment target) {
    this.target = target;
  }

  @Override
  public void onItemClick(View view, int position, Object o) {
      target.registerChangeReceiver();
      DeviceChangeBean.DataBean.ListBean bean = (DeviceChangeBean.DataBean.ListBean) o;
      String deviceid = bean.getDeviceId();
      // A null or empty id opens nothing, but the receiver has already been registered by then.
      if (!TextUtils.isEmpty(deviceid)) {
          // 去掉设备ID的首位和末两位
          String substring = deviceid.substring(1, deviceid.length());
          // For example, "A1234XY" becomes "1234XY" and then "1234"; an id of only one or two
          // characters makes this call throw.
          String deviceModel = substring.substring(0, substring.length() - 2);
          ChangeDeviceActivity.start(target.getActivity(), deviceModel, bean
                  .getDeviceModel(), bean.getDeviceId(), bean.getDeviceName());
      }
  }
}
