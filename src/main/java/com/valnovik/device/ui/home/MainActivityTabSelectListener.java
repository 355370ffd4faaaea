/*
 * Moves the pager to the page at the tapped tab's index; tapping the already selected tab does
 * nothing.
 */
package com.valnovik.device.ui.home;

import com.flyco.tablayout.listener.OnTabSelectListener;

class MainActivityTabSelectListener implements OnTabSelectListener {
  final MainActivity activity;

  MainActivityTabSelectListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelect(int position) {
    activity.vpMain.setCurrentItem(position);
  }

  @Override
  public void onTabReselect(int position) {

  }
}
