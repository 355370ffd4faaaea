package com.valnovik.device.ui.device.act;

import android.support.v4.app.Fragment;

import com.valnovik.device.ui.device.fragment.ChangeChartFragment;
import com.valnovik.device.ui.device.fragment.ChangeDataFragment;

import java.util.ArrayList;

 /**
  * Created during activity construction; each entry is one tab page, in the same order as
  * ChangeDeviceTabTitles.
  */
 class ChangeDeviceFragments extends ArrayList<Fragment> {

    private final ChangeDeviceActivity activity;

    ChangeDeviceFragments(ChangeDeviceActivity changeDeviceActivity) {
        this.activity = changeDeviceActivity;
        add(new ChangeChartFragment());
        add(new ChangeDataFragment());
    }
}
