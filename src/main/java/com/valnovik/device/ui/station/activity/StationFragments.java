package com.valnovik.device.ui.station.activity;

import android.support.v4.app.Fragment;

import com.valnovik.device.ui.station.fragment.StationDatalFragment;
import com.valnovik.device.ui.station.fragment.StationInfoFragment;

import java.util.ArrayList;

/**
 * Ordered list of the station tab fragments, info first and data second, filled in the constructor
 * to line up with StationTabTitles by index.
 */
class StationFragments extends ArrayList<Fragment> {
    final StationActivity activity;

    StationFragments(StationActivity activity) {
        this.activity = activity;
        add(new StationInfoFragment());
        add(new StationDatalFragment());
    }
}
