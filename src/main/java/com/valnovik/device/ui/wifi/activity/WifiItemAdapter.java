/*
 * Recycler adapter that binds each WifiBean in the list to a row of the given layout, showing only
 * the network name in tv_item_wifi_name.
 */
package com.valnovik.device.ui.wifi.activity;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.wifi.bean.WifiBean;

import java.util.List;

import kstar.mycommon.recycleradapter.ViewHolderHelper;
import kstar.mycommon.recycleradapter.common.CommonRecyclerAdapter;

class WifiItemAdapter extends CommonRecyclerAdapter<WifiBean> {
    final SetWifiActivity activity;

    WifiItemAdapter(SetWifiActivity activity, Context context, int itemLayoutId, List<WifiBean> dataList, boolean hasItemClickListener) {
        super(context, itemLayoutId, dataList, hasItemClickListener);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolderHelper holder, WifiBean wifiBean){
        holder.setText(R.id.tv_item_wifi_name, wifiBean.getWifiName());
    }
}
