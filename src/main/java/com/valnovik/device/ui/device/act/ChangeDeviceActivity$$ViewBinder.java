/*
 * Binds ChangeDeviceActivity's four view fields from the layout and attaches click listeners to
 * the back and delete buttons; unbind clears those fields again.
 */
package com.valnovik.device.ui.device.act;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class ChangeDeviceActivity$$ViewBinder<T extends ChangeDeviceActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    android.view.View view;
    // findRequiredView fails with the given description when the id is absent, so a layout lacking
    // any of these four views breaks binding.
    view = (android.view.View) finder.findRequiredView(source, R.id.iv_station_back, "field 'ivStationBack' and method 'onViewClicked'");
    target.ivStationBack = (android.widget.ImageButton) finder.castView(view, R.id.iv_station_back, "field 'ivStationBack'");
    // The listener holds the target, so a back click reaches onViewClicked with this view and
    // finishes the activity.
    view.setOnClickListener(new BackClickListener(this, target));
    target.tlChange = (android.support.design.widget.TabLayout) finder.castView((android.view.View) finder.findRequiredView(source, R.id.tl_change, "field 'tlChange'"), R.id.tl_change, "field 'tlChange'");
    target.vpChange = (android.support.v4.view.ViewPager) finder.castView((android.view.View) finder.findRequiredView(source, R.id.vp_change, "field 'vpChange'"), R.id.vp_change, "field 'vpChange'");
    view = (android.view.View) finder.findRequiredView(source, R.id.iv_station_delete, "field 'ivStationDelete' and method 'onViewClicked'");
    target.ivStationDelete = (android.widget.ImageButton) finder.castView(view, R.id.iv_station_delete, "field 'ivStationDelete'");
    view.setOnClickListener(new DeleteClickListener(this, target));
  }

  /**
   * Only the fields are cleared here; the listeners stay attached to the views.
   */
  public void unbind(T target) {
    target.ivStationBack = null;
    target.tlChange = null;
    target.vpChange = null;
    target.ivStationDelete = null;
  }
}
