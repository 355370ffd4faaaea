/*
 * Forwards a row click to the adapter's itemClickListener along with the position and bean
 * captured at bind time; the listener itself is read only when the click happens.
 */
package com.valnovik.device.ui.wifi.adapter;

import android.view.View;

import com.valnovik.device.ui.wifi.bean.WifiBean;

class ItemClickListener implements View.OnClickListener{
    final WifiListAdapter adapter;
    final int position;
    final WifiBean bean;

    ItemClickListener(WifiListAdapter adapter, int position, WifiBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's itemClickListener must be set before any click, since it is dereferenced
        // without a check.
        adapter.itemClickListener.onItemClick(v,position,bean);
    }
}
