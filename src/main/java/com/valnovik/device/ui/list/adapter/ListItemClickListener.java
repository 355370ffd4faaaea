/*
 * Passes a click on a list row to the adapter's ItemClickListener, along with the position and
 * bean captured at bind time; the listener field is read only when the click arrives.
 */
package com.valnovik.device.ui.list.adapter;

import android.view.View;

import com.valnovik.device.ui.station.bean.DeviceChangeBean;

class ListItemClickListener implements View.OnClickListener {
    final DeviceChangeAdapter adapter;
    final DeviceChangeBean.DataBean.ListBean bean;
    final int position;

    ListItemClickListener(DeviceChangeAdapter deviceChangeAdapter, int position, DeviceChangeBean.DataBean.ListBean listBean) {
        this.adapter = deviceChangeAdapter;
        this.position = position;
        this.bean = listBean;
    }

    @Override
    public void onClick(View v) {
        this.adapter.onItemClickListener.onItemClick(v, this.position, this.bean);
    }
}
