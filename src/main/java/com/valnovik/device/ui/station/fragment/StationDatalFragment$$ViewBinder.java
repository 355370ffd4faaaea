/*
 * Connects a StationDatalFragment's fields to the views of its inflated layout, then detaches them
 * again. bind looks up each view id in source through the ButterKnife finder, casts the view to
 * the field's declared type and writes it straight into the target's field. Eight of the views
 * also get a click listener object. unbind later sets the same twenty-seven fields back to null,
 * so bind must run before the fields are read and unbind once the views are finished with.
 */
package com.valnovik.device.ui.station.fragment;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovik.device.R;
import com.valnovik.device.widget.MyDashBoardView;

/**
 * Generic over T, so one binder serves StationDatalFragment and any subclass of it. It assigns the
 * target's package-private fields directly, which only works because it sits in the same package
 * as the fragment.
 */
public class StationDatalFragment$$ViewBinder<T extends StationDatalFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches for the ids. Each field is filled in the same order as
   * unbind later clears them, and a failed lookup stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each binding is a lookup followed by a cast. findRequiredView throws instead of returning
    // null, with the description string naming the field in the message, so every field is
    // non-null once bind returns.
    view = finder.findRequiredView(source, R.id.rl_observal_actionbar, "field 'rlObservalActionbar'");
    target.rlObservalActionbar = finder.castView(view, R.id.rl_observal_actionbar, "field 'rlObservalActionbar'");
    view = finder.findRequiredView(source, R.id.tv_observal_today, "field 'tvObservalToday'");
    target.tvObservalToday = finder.castView(view, R.id.tv_observal_today, "field 'tvObservalToday'");
    view = finder.findRequiredView(source, R.id.dashiew_power_observal, "field 'dashViewPowerTwo'");
    target.dashViewPowerTwo = finder.castView(view, R.id.dashiew_power_observal, "field 'dashViewPowerTwo'");
    view = finder.findRequiredView(source, R.id.tv_observal_earn, "field 'tvObservalEarn'");
    target.tvObservalEarn = finder.castView(view, R.id.tv_observal_earn, "field 'tvObservalEarn'");
    view = finder.findRequiredView(source, R.id.observal_chart, "field 'observalChart'");
    target.observalChart = finder.castView(view, R.id.observal_chart, "field 'observalChart'");
    // This id is declared as a ViewStub, so the field holds the stub and not a chart. The fragment
    // inflates the stub later and keeps the chart in a separate field.
    view = finder.findRequiredView(source, R.id.observal_chart2, "field 'viewStubBarChart'");
    target.viewStubBarChart = finder.castView(view, R.id.observal_chart2, "field 'viewStubBarChart'");
    view = finder.findRequiredView(source, R.id.tv_observal_bottom_month, "field 'tvObservalBottomMonth'");
    target.tvObservalBottomMonth = finder.castView(view, R.id.tv_observal_bottom_month, "field 'tvObservalBottomMonth'");
    view = finder.findRequiredView(source, R.id.tv_observal_bottom_year, "field 'tvObservalBottomYear'");
    target.tvObservalBottomYear = finder.castView(view, R.id.tv_observal_bottom_year, "field 'tvObservalBottomYear'");
    view = finder.findRequiredView(source, R.id.tv_observal_bottom_capty, "field 'tvObservalBottomCapty'");
    target.tvObservalBottomCapty = finder.castView(view, R.id.tv_observal_bottom_capty, "field 'tvObservalBottomCapty'");
    view = finder.findRequiredView(source, R.id.tv_observal_bottom_co2, "field 'tvObservalBottomCo2'");
    target.tvObservalBottomCo2 = finder.castView(view, R.id.tv_observal_bottom_co2, "field 'tvObservalBottomCo2'");
    view = finder.findRequiredView(source, R.id.tv_observal_bottom_save, "field 'tvObservalBottomSave'");
    target.tvObservalBottomSave = finder.castView(view, R.id.tv_observal_bottom_save, "field 'tvObservalBottomSave'");
    view = finder.findRequiredView(source, R.id.tv_observal_bottom_cut, "field 'tvObservalBottomCut'");
    target.tvObservalBottomCut = finder.castView(view, R.id.tv_observal_bottom_cut, "field 'tvObservalBottomCut'");
    // For clickable views the description also names onViewClicked. After the field is set, a
    // listener object built from this binder and the target is attached to the found view itself.
    view = finder.findRequiredView(source, R.id.ib_observal_date_sub, "field 'ibObservalDateSub' and method 'onViewClicked'");
    target.ibObservalDateSub = finder.castView(view, R.id.ib_observal_date_sub, "field 'ibObservalDateSub'");
    view.setOnClickListener(
      new StationDataDayMinusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_observal_date_add, "field 'ibObservalDateAdd' and method 'onViewClicked'");
    target.ibObservalDateAdd = finder.castView(view, R.id.ib_observal_date_add, "field 'ibObservalDateAdd'");
    view.setOnClickListener(
      new StationDataDayPlusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_observal_date_show, "field 'tvObservalDateShow' and method 'onViewClicked'");
    target.tvObservalDateShow = finder.castView(view, R.id.tv_observal_date_show, "field 'tvObservalDateShow'");
    view.setOnClickListener(
      new StationDataDayTextClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_observal_wrap_date, "field 'llObservalWrapDate'");
    target.llObservalWrapDate = finder.castView(view, R.id.ll_observal_wrap_date, "field 'llObservalWrapDate'");
    view = finder.findRequiredView(source, R.id.ib_observal_date_sub2, "field 'ibObservalDateSub2' and method 'onViewClicked'");
    target.ibObservalDateSub2 = finder.castView(view, R.id.ib_observal_date_sub2, "field 'ibObservalDateSub2'");
    view.setOnClickListener(
      new StationDataMonthMinusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_observal_date_add2, "field 'ibObservalDateAdd2' and method 'onViewClicked'");
    target.ibObservalDateAdd2 = finder.castView(view, R.id.ib_observal_date_add2, "field 'ibObservalDateAdd2'");
    view.setOnClickListener(
      new StationDataMonthPlusClickListener(this, target));
    // Unlike the day date text, the month and year date texts get no click listener here. They are
    // only bound as fields.
    view = finder.findRequiredView(source, R.id.tv_observal_date_show2, "field 'tvObservalDateShow2'");
    target.tvObservalDateShow2 = finder.castView(view, R.id.tv_observal_date_show2, "field 'tvObservalDateShow2'");
    view = finder.findRequiredView(source, R.id.ll_observal_wrap_date2, "field 'llObservalWrapDate2'");
    target.llObservalWrapDate2 = finder.castView(view, R.id.ll_observal_wrap_date2, "field 'llObservalWrapDate2'");
    view = finder.findRequiredView(source, R.id.ib_observal_date_sub3, "field 'ibObservalDateSub3' and method 'onViewClicked'");
    target.ibObservalDateSub3 = finder.castView(view, R.id.ib_observal_date_sub3, "field 'ibObservalDateSub3'");
    view.setOnClickListener(
      new StationDataYearMinusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_observal_date_add3, "field 'ibObservalDateAdd3' and method 'onViewClicked'");
    target.ibObservalDateAdd3 = finder.castView(view, R.id.ib_observal_date_add3, "field 'ibObservalDateAdd3'");
    view.setOnClickListener(
      new StationDataYearPlusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_observal_date_show3, "field 'tvObservalDateShow3'");
    target.tvObservalDateShow3 = finder.castView(view, R.id.tv_observal_date_show3, "field 'tvObservalDateShow3'");
    view = finder.findRequiredView(source, R.id.ll_observal_wrap_date3, "field 'llObservalWrapDate3'");
    target.llObservalWrapDate3 = finder.castView(view, R.id.ll_observal_wrap_date3, "field 'llObservalWrapDate3'");
    view = finder.findRequiredView(source, R.id.ib_power_observal_reset, "field 'ibPowerObservalReset' and method 'onViewClicked'");
    target.ibPowerObservalReset = finder.castView(view, R.id.ib_power_observal_reset, "field 'ibPowerObservalReset'");
    view.setOnClickListener(
      new StationDataResetClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tab_observal_date_choose, "field 'tabObservalDateChoose'");
    target.tabObservalDateChoose = finder.castView(view, R.id.tab_observal_date_choose, "field 'tabObservalDateChoose'");
    view = finder.findRequiredView(source, R.id.tv_observal_charge_day_power, "field 'tvObservalChargeDayPower'");
    target.tvObservalChargeDayPower = finder.castView(view, R.id.tv_observal_charge_day_power, "field 'tvObservalChargeDayPower'");
  }

  /**
   * Clears exactly the fields bind assigned and no others, dropping the fragment's references to
   * the layout's views.
   */
  @Override public void unbind(T target) {
    target.rlObservalActionbar = null;
    target.tvObservalToday = null;
    target.dashViewPowerTwo = null;
    target.tvObservalEarn = null;
    target.observalChart = null;
    target.viewStubBarChart = null;
    target.tvObservalBottomMonth = null;
    target.tvObservalBottomYear = null;
    target.tvObservalBottomCapty = null;
    target.tvObservalBottomCo2 = null;
    target.tvObservalBottomSave = null;
    target.tvObservalBottomCut = null;
    target.ibObservalDateSub = null;
    target.ibObservalDateAdd = null;
    target.tvObservalDateShow = null;
    target.llObservalWrapDate = null;
    target.ibObservalDateSub2 = null;
    target.ibObservalDateAdd2 = null;
    target.tvObservalDateShow2 = null;
    target.llObservalWrapDate2 = null;
    target.ibObservalDateSub3 = null;
    target.ibObservalDateAdd3 = null;
    target.tvObservalDateShow3 = null;
    target.llObservalWrapDate3 = null;
    target.ibPowerObservalReset = null;
    target.tabObservalDateChoose = null;
    target.tvObservalChargeDayPower = null;
  }
}
