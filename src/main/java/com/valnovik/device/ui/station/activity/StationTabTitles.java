package com.valnovik.device.ui.station.activity;

import com.valnovik.device.R;

import java.util.ArrayList;

import kstar.mycommon.baseapp.BaseApplication;

/**
 * Ordered list of the two station tab titles read from string resources, in the same index order
 * as StationFragments.
 */
class StationTabTitles extends ArrayList<String> {
    final StationActivity activity;

    StationTabTitles(StationActivity activity) {
        this.activity = activity;
        add(BaseApplication.getAppResources().getString(R.string.act_station_tab_1));
        add(BaseApplication.getAppResources().getString(R.string.act_station_tab_2));
    }
}
