/*
 * Connects StationInfoFragment's view fields to the views of its layout and clears them again.
 * bind looks up each view by resource ID in source through the ButterKnife Finder, casts it to the
 * field's type and assigns it to the matching field of target; unbind sets the same fields back to
 * null. The two lists must stay in step when a bound field is added or removed.
 */
package com.valnovik.device.ui.station.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

/**
 * The type parameter lets one binder serve StationInfoFragment or any subclass, since it only
 * assigns fields declared on StationInfoFragment.
 */
public class StationInfoFragment$$ViewBinder<T extends StationInfoFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are assigned directly, so each bound field must be accessible from this package, as the
   * fragment's package-private fields are.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each looked-up view before it is cast.
    View view;
    // findRequiredView throws with the description string when the ID is absent from source, so
    // bind stops at the first missing view and later fields stay unassigned.
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    // castView converts the found view to the field's declared type, here ViewPager; a view of
    // another class fails with the same description.
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.ly_dots, "field 'lyDots'");
    target.lyDots = finder.castView(view, R.id.ly_dots, "field 'lyDots'");
    view = finder.findRequiredView(source, R.id.iv_item_powerlist, "field 'ivItemPowerlist'");
    target.ivItemPowerlist = finder.castView(view, R.id.iv_item_powerlist, "field 'ivItemPowerlist'");
    view = finder.findRequiredView(source, R.id.iv_item_power_comein, "field 'ivItemPowerComein'");
    target.ivItemPowerComein = finder.castView(view, R.id.iv_item_power_comein, "field 'ivItemPowerComein'");
    view = finder.findRequiredView(source, R.id.tv_item_power_name, "field 'tvItemPowerName'");
    target.tvItemPowerName = finder.castView(view, R.id.tv_item_power_name, "field 'tvItemPowerName'");
    view = finder.findRequiredView(source, R.id.tv_item_level_content, "field 'tvItemLevelContent'");
    target.tvItemLevelContent = finder.castView(view, R.id.tv_item_level_content, "field 'tvItemLevelContent'");
    view = finder.findRequiredView(source, R.id.rl_item_level_wrap, "field 'rlItemLevelWrap'");
    target.rlItemLevelWrap = finder.castView(view, R.id.rl_item_level_wrap, "field 'rlItemLevelWrap'");
    view = finder.findRequiredView(source, R.id.tv_item_power_rate, "field 'tvItemPowerRate'");
    target.tvItemPowerRate = finder.castView(view, R.id.tv_item_power_rate, "field 'tvItemPowerRate'");
    view = finder.findRequiredView(source, R.id.tv_item_power_day, "field 'tvItemPowerDay'");
    target.tvItemPowerDay = finder.castView(view, R.id.tv_item_power_day, "field 'tvItemPowerDay'");
    view = finder.findRequiredView(source, R.id.tv_item_power_year, "field 'tvItemPowerYear'");
    target.tvItemPowerYear = finder.castView(view, R.id.tv_item_power_year, "field 'tvItemPowerYear'");
    view = finder.findRequiredView(source, R.id.tv_item_power_capaty, "field 'tvItemPowerCapaty'");
    target.tvItemPowerCapaty = finder.castView(view, R.id.tv_item_power_capaty, "field 'tvItemPowerCapaty'");
    view = finder.findRequiredView(source, R.id.tv_station_info_earn, "field 'tvStationInfoEarn'");
    target.tvStationInfoEarn = finder.castView(view, R.id.tv_station_info_earn, "field 'tvStationInfoEarn'");
    view = finder.findRequiredView(source, R.id.tv_station_info_save, "field 'tvStationInfoSave'");
    target.tvStationInfoSave = finder.castView(view, R.id.tv_station_info_save, "field 'tvStationInfoSave'");
    view = finder.findRequiredView(source, R.id.tv_station_info_co2, "field 'tvStationInfoCo2'");
    target.tvStationInfoCo2 = finder.castView(view, R.id.tv_station_info_co2, "field 'tvStationInfoCo2'");
    view = finder.findRequiredView(source, R.id.tv_station_info_cut, "field 'tvStationInfoCut'");
    target.tvStationInfoCut = finder.castView(view, R.id.tv_station_info_cut, "field 'tvStationInfoCut'");
    view = finder.findRequiredView(source, R.id.tv_station_info_loca, "field 'tvStationInfoLoca'");
    target.tvStationInfoLoca = finder.castView(view, R.id.tv_station_info_loca, "field 'tvStationInfoLoca'");
    // initView in StationInfoFragment hides this layout right after binding, along with
    // ivItemPowerComein.
    view = finder.findRequiredView(source, R.id.ll_item_power_status, "field 'llItemPowerStatus'");
    target.llItemPowerStatus = finder.castView(view, R.id.ll_item_power_status, "field 'llItemPowerStatus'");
  }

  /**
   * Nulling each field drops the fragment's references to the bound views; any access to them
   * before the next bind finds null.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
    target.lyDots = null;
    target.ivItemPowerlist = null;
    target.ivItemPowerComein = null;
    target.tvItemPowerName = null;
    target.tvItemLevelContent = null;
    target.rlItemLevelWrap = null;
    target.tvItemPowerRate = null;
    target.tvItemPowerDay = null;
    target.tvItemPowerYear = null;
    target.tvItemPowerCapaty = null;
    target.tvStationInfoEarn = null;
    target.tvStationInfoSave = null;
    target.tvStationInfoCo2 = null;
    target.tvStationInfoCut = null;
    target.tvStationInfoLoca = null;
    target.llItemPowerStatus = null;
  }
}
