/*
 * Keeps the tab bar in step with the pager by selecting the tab at the newly selected page index;
 * scroll callbacks are ignored.
 */
package com.valnovik.device.ui.home;

import android.support.v4.view.ViewPager;

class MainActivityPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  MainActivityPageChangeListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Indexes match one to one because pages and tabs share the same order.
    activity.tabLayout.setCurrentTab(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
