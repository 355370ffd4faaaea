/*
 * Binds the power observation fragment's fields to views in its inflated layout and attaches its
 * click listeners. bind looks up each view by id in `source` through the ButterKnife Finder, casts
 * it to the field's declared type and assigns it to `target`. Eight of the views also get a
 * listener built from this binder and the target. unbind later sets every one of the 30 bound
 * fields back to null. bind must therefore run once the layout exists and before the fragment
 * reads any of these fields.
 */
package com.valnovik.device.ui.home.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

/**
 * The type parameter is bounded by PowerObservaFragment, so the same binder also serves its
 * subclasses. It writes the package-visible fields directly, so they cannot be private.
 */
public class PowerObservaFragment$$ViewBinder<T extends PowerObservaFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, so the view passed to setOnClickListener is
    // always the one found just above it.
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field in that error. castView then casts to the field's type, so a layout whose
    // view type differs from the declaration also fails here.
    view = finder.findRequiredView(source, R.id.dashiew_power_observal, "field 'dashViewPowerOne'");
    target.dashViewPowerOne = finder.castView(view, R.id.dashiew_power_observal, "field 'dashViewPowerOne'");
    view = finder.findRequiredView(source, R.id.tv_observal_today, "field 'tvObservalToday'");
    target.tvObservalToday = finder.castView(view, R.id.tv_observal_today, "field 'tvObservalToday'");
    view = finder.findRequiredView(source, R.id.tv_observal_earn, "field 'tvObservalEarn'");
    target.tvObservalEarn = finder.castView(view, R.id.tv_observal_earn, "field 'tvObservalEarn'");
    view = finder.findRequiredView(source, R.id.observal_chart, "field 'observalChart'");
    target.observalChart = finder.castView(view, R.id.observal_chart, "field 'observalChart'");
    // The field is a ViewStub, not a chart. The fragment inflates it later, and after that this
    // field still points at the stub rather than the inflated view.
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
    // For clickable views the description mentions both the field and the handler. Only the field
    // part is reused in the castView call below.
    view = finder.findRequiredView(source, R.id.ib_observal_msg, "field 'ibObservalMsg' and method 'onViewClicked'");
    target.ibObservalMsg = finder.castView(view, R.id.ib_observal_msg, "field 'ibObservalMsg'");
    // The listener is set on the found view, which is the same object just stored in
    // ibObservalMsg. It holds both this binder and the target.
    view.setOnClickListener(new ObservaMsgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_observal_date_sub, "field 'ibObservalDateSub' and method 'onViewClicked'");
    target.ibObservalDateSub = finder.castView(view, R.id.ib_observal_date_sub, "field 'ibObservalDateSub'");
    // The day step buttons, the date text and the month and year step buttons below all follow
    // this same pattern, each with its own listener class.
    view.setOnClickListener(new ObservaDaySubClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_observal_date_add, "field 'ibObservalDateAdd' and method 'onViewClicked'");
    target.ibObservalDateAdd = finder.castView(view, R.id.ib_observal_date_add, "field 'ibObservalDateAdd'");
    view.setOnClickListener(new ObservaDayAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_observal_date_show, "field 'tvObservalDateShow' and method 'onViewClicked'");
    target.tvObservalDateShow = finder.castView(view, R.id.tv_observal_date_show, "field 'tvObservalDateShow'");
    view.setOnClickListener(new ObservaDateShowClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_observal_wrap_date, "field 'llObservalWrapDate'");
    target.llObservalWrapDate = finder.castView(view, R.id.ll_observal_wrap_date, "field 'llObservalWrapDate'");
    view = finder.findRequiredView(source, R.id.ib_observal_date_sub2, "field 'ibObservalDateSub2' and method 'onViewClicked'");
    target.ibObservalDateSub2 = finder.castView(view, R.id.ib_observal_date_sub2, "field 'ibObservalDateSub2'");
    view.setOnClickListener(new ObservaMonthSubClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_observal_date_add2, "field 'ibObservalDateAdd2' and method 'onViewClicked'");
    target.ibObservalDateAdd2 = finder.castView(view, R.id.ib_observal_date_add2, "field 'ibObservalDateAdd2'");
    view.setOnClickListener(new ObservaMonthAddClickListener(this, target));
    // Unlike the first date text, the month and year date texts get no click listener here, so
    // tapping them does nothing.
    view = finder.findRequiredView(source, R.id.tv_observal_date_show2, "field 'tvObservalDateShow2'");
    target.tvObservalDateShow2 = finder.castView(view, R.id.tv_observal_date_show2, "field 'tvObservalDateShow2'");
    view = finder.findRequiredView(source, R.id.ll_observal_wrap_date2, "field 'llObservalWrapDate2'");
    target.llObservalWrapDate2 = finder.castView(view, R.id.ll_observal_wrap_date2, "field 'llObservalWrapDate2'");
    view = finder.findRequiredView(source, R.id.ib_observal_date_sub3, "field 'ibObservalDateSub3' and method 'onViewClicked'");
    target.ibObservalDateSub3 = finder.castView(view, R.id.ib_observal_date_sub3, "field 'ibObservalDateSub3'");
    view.setOnClickListener(new ObservaYearSubClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_observal_date_add3, "field 'ibObservalDateAdd3' and method 'onViewClicked'");
    target.ibObservalDateAdd3 = finder.castView(view, R.id.ib_observal_date_add3, "field 'ibObservalDateAdd3'");
    view.setOnClickListener(new ObservaYearAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_observal_date_show3, "field 'tvObservalDateShow3'");
    target.tvObservalDateShow3 = finder.castView(view, R.id.tv_observal_date_show3, "field 'tvObservalDateShow3'");
    view = finder.findRequiredView(source, R.id.ll_observal_wrap_date3, "field 'llObservalWrapDate3'");
    target.llObservalWrapDate3 = finder.castView(view, R.id.ll_observal_wrap_date3, "field 'llObservalWrapDate3'");
    view = finder.findRequiredView(source, R.id.tv_observal_alarmcount, "field 'tvObservalAlarmcount'");
    target.tvObservalAlarmcount = finder.castView(view, R.id.tv_observal_alarmcount, "field 'tvObservalAlarmcount'");
    view = finder.findRequiredView(source, R.id.rl_observal_alarm, "field 'rlObservalAlarm'");
    target.rlObservalAlarm = finder.castView(view, R.id.rl_observal_alarm, "field 'rlObservalAlarm'");
    // The reset button is bound without a listener. The fragment hides it in initView.
    view = finder.findRequiredView(source, R.id.ib_power_observal_reset, "field 'ibPowerObservalReset'");
    target.ibPowerObservalReset = finder.castView(view, R.id.ib_power_observal_reset, "field 'ibPowerObservalReset'");
    view = finder.findRequiredView(source, R.id.iv_sb_tianhe_logo, "field 'ivSbTianheLogo'");
    target.ivSbTianheLogo = finder.castView(view, R.id.iv_sb_tianhe_logo, "field 'ivSbTianheLogo'");
    view = finder.findRequiredView(source, R.id.tab_observal_date_choose, "field 'tabObservalDateChoose'");
    target.tabObservalDateChoose = finder.castView(view, R.id.tab_observal_date_choose, "field 'tabObservalDateChoose'");
    view = finder.findRequiredView(source, R.id.tv_observal_charge_day_power, "field 'tvObservalChargeDayPower'");
    target.tvObservalChargeDayPower = finder.castView(view, R.id.tv_observal_charge_day_power, "field 'tvObservalChargeDayPower'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears each field that bind set, so the fragment holds no stale view references after
    // its view is gone. The listeners themselves stay on the views.
    target.dashViewPowerOne = null;
    target.tvObservalToday = null;
    target.tvObservalEarn = null;
    target.observalChart = null;
    target.viewStubBarChart = null;
    target.tvObservalBottomMonth = null;
    target.tvObservalBottomYear = null;
    target.tvObservalBottomCapty = null;
    target.tvObservalBottomCo2 = null;
    target.tvObservalBottomSave = null;
    target.tvObservalBottomCut = null;
    target.ibObservalMsg = null;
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
    target.tvObservalAlarmcount = null;
    target.rlObservalAlarm = null;
    target.ibPowerObservalReset = null;
    target.ivSbTianheLogo = null;
    target.tabObservalDateChoose = null;
    target.tvObservalChargeDayPower = null;
  }
}
