// Stand-in for FlycoTabLayout's OnTabSelectListener: told when another tab or the current one is tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
