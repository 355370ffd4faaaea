/*
 * List of the two tab titles, resolved through the application context so it does not depend on
 * the activity, which is still under construction; the order matches ChangeDeviceFragments.
 */
package com.valnovik.device.ui.device.act;

import com.valnovik.device.R;

import java.util.ArrayList;

import kstar.mycommon.baseapp.BaseApplication;

 class ChangeDeviceTabTitles extends ArrayList<String>{

     private final ChangeDeviceActivity activity;

     ChangeDeviceTabTitles(ChangeDeviceActivity changeDeviceActivity) {
         this.activity = changeDeviceActivity;
         add(BaseApplication.getAppContext().getString(R.string.act_station_tab_2));
         add(BaseApplication.getAppContext().getString(R.string.act_device_tab_2));
     }
 }
