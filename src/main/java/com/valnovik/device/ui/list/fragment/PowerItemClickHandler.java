/*
 * Opens StationActivity for the tapped power-list entry, after making sure PowerListFragment has a
 * receiver that reloads the list when the matching broadcast arrives.
 */
package com.valnovik.device.ui.list.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.valnovik.device.ui.list.bean.PowerListBean;
import com.valnovik.device.ui.station.activity.StationActivity;

import kstar.mycommon.recycleradapter.OnItemClickListener;

class PowerItemClickHandler implements OnItemClickListener {
  final PowerListFragment target;

  PowerItemClickHandler(PowerListFragment target) {
    this.target = target;
  }

  @Override
  public void onItemClick(ViewGroup parent, View view, Object item, int position) {
      // registerPowerReceiver returns early once a receiver exists, so repeated taps still
      // register only one.
      target.registerPowerReceiver();
      // 注册广播，取消广播在OnDestroy中执行
      PowerListBean.DataBean dataBean = (PowerListBean.DataBean) item;
      //启动电站页面
      StationActivity.start(target.getActivity(), dataBean.getPowerId());
  }

  @Override
  public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
      return false;
  }
}
