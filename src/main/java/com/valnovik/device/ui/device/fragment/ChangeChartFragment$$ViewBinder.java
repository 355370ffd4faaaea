/*
 * Looks up each view the fragment uses by resource id and stores it in the matching fragment
 * field, then clears those fields again in unbind. For the day, month, year and all tab rows and
 * most of the arrow and center controls, the same found view also gets a click listener, built
 * from this binder and the target. Every lookup uses findRequiredView, so bind fails at once, with
 * the field description in the message, if the source does not contain one of these ids. Because
 * bind writes straight into fields, they must not be read before bind runs or after unbind.
 */
package com.valnovik.device.ui.device.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

/**
 * T is bounded by ChangeChartFragment, so the same binder serves that fragment and any subclass
 * that keeps these package-visible fields.
 */
public class ChangeChartFragment$$ViewBinder<T extends ChangeChartFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // These first fields are display-only: the text views, the tab icons and the four charts,
        // with no listener attached.
        target.tvChangeChartType = finder.castView(finder.findRequiredView(
                source, R.id.tv_change_chart_type, "field 'tvChangeChartType'"), R.id.tv_change_chart_type, "field 'tvChangeChartType'");
        target.waveProgress = finder.castView(finder.findRequiredView(
                source, R.id.waveProgress, "field 'waveProgress'"), R.id.waveProgress, "field 'waveProgress'");
        target.ivChangeChartDay = finder.castView(finder.findRequiredView(
                source, R.id.iv_change_chart_day, "field 'ivChangeChartDay'"), R.id.iv_change_chart_day, "field 'ivChangeChartDay'");
        target.changeDeviceChartDay = finder.castView(finder.findRequiredView(
                source, R.id.change_device_chart_day, "field 'changeDeviceChartDay'"), R.id.change_device_chart_day, "field 'changeDeviceChartDay'");
        target.ivChangeChartMonth = finder.castView(finder.findRequiredView(
                source, R.id.iv_change_chart_month, "field 'ivChangeChartMonth'"), R.id.iv_change_chart_month, "field 'ivChangeChartMonth'");
        target.changeDeviceChartMonth = finder.castView(finder.findRequiredView(
                source, R.id.change_device_chart_month, "field 'changeDeviceChartMonth'"), R.id.change_device_chart_month, "field 'changeDeviceChartMonth'");
        target.ivChangeChartYear = finder.castView(finder.findRequiredView(
                source, R.id.iv_change_chart_year, "field 'ivChangeChartYear'"), R.id.iv_change_chart_year, "field 'ivChangeChartYear'");
        target.changeDeviceChartYear = finder.castView(finder.findRequiredView(
                source, R.id.change_device_chart_year, "field 'changeDeviceChartYear'"), R.id.change_device_chart_year, "field 'changeDeviceChartYear'");
        target.changeDeviceChartAll = finder.castView(finder.findRequiredView(
                source, R.id.change_device_chart_all, "field 'changeDeviceChartAll'"), R.id.change_device_chart_all, "field 'changeDeviceChartAll'");
        target.tvChangeChartDay = finder.castView(finder.findRequiredView(
                source, R.id.tv_change_chart_day, "field 'tvChangeChartDay'"), R.id.tv_change_chart_day, "field 'tvChangeChartDay'");
        target.tvChangeChartMonth = finder.castView(finder.findRequiredView(
                source, R.id.tv_change_chart_month, "field 'tvChangeChartMonth'"), R.id.tv_change_chart_month, "field 'tvChangeChartMonth'");
        target.tvChangeChartYear = finder.castView(finder.findRequiredView(
                source, R.id.tv_change_chart_year, "field 'tvChangeChartYear'"), R.id.tv_change_chart_year, "field 'tvChangeChartYear'");
        target.tvChangeChartAll = finder.castView(finder.findRequiredView(
                source, R.id.tv_change_chart_all, "field 'tvChangeChartAll'"), R.id.tv_change_chart_all, "field 'tvChangeChartAll'");
        target.ivChangeChartAll = finder.castView(finder.findRequiredView(
                source, R.id.iv_change_chart_all, "field 'ivChangeChartAll'"), R.id.iv_change_chart_all, "field 'ivChangeChartAll'");
        // One local is reused so that the view found for a clickable control is both cast into its
        // field and given its listener, with no second lookup.
        View view;
        // This description names both the field and the click method, so a missing view reports
        // that both bindings failed.
        view = finder.findRequiredView(source, R.id.rl_change_chart_all,
                "field 'rlChangeChartAll' and method 'onViewClicked'");
        target.rlChangeChartAll = finder.castView(view, R.id.rl_change_chart_all, "field 'rlChangeChartAll'");
        // Each listener object receives the binder and the target. This is how a click on the view
        // gets back to the fragment without the view holding the fragment directly.
        view.setOnClickListener(new ChangeChartAllTabClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ib_chart_day_left,
                "field 'ibChartDayLeft' and method 'onViewClicked'");
        target.ibChartDayLeft = finder.castView(view, R.id.ib_chart_day_left, "field 'ibChartDayLeft'");
        view.setOnClickListener(new ChangeChartDayLeftClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ib_chart_day_center,
                "field 'ibChartDayCenter' and method 'onViewClicked'");
        target.ibChartDayCenter = finder.castView(view, R.id.ib_chart_day_center, "field 'ibChartDayCenter'");
        view.setOnClickListener(new ChangeChartDayCenterClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ib_chart_day_right,
                "field 'ibChartDayRight' and method 'onViewClicked'");
        target.ibChartDayRight = finder.castView(view, R.id.ib_chart_day_right, "field 'ibChartDayRight'");
        view.setOnClickListener(new ChangeChartDayRightClickListener(this, target));
        // The second row for each tab is bound only as a field. The fragment toggles its
        // visibility and never clicks it.
        target.rlChangeChartDay2 = finder.castView(finder.findRequiredView(
                source, R.id.rl_change_chart_day2, "field 'rlChangeChartDay2'"), R.id.rl_change_chart_day2, "field 'rlChangeChartDay2'");
        view = finder.findRequiredView(source, R.id.ib_chart_month_left,
                "field 'ibChartMonthLeft' and method 'onViewClicked'");
        target.ibChartMonthLeft = finder.castView(view, R.id.ib_chart_month_left, "field 'ibChartMonthLeft'");
        view.setOnClickListener(new ChangeChartMonthLeftClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ib_chart_month_center,
                "field 'ibChartMonthCenter' and method 'onViewClicked'");
        target.ibChartMonthCenter = finder.castView(view, R.id.ib_chart_month_center, "field 'ibChartMonthCenter'");
        view.setOnClickListener(new ChangeChartMonthCenterClickListener(this, target));
        view = finder.findRequiredView(source, R.id.ib_chart_month_right,
                "field 'ibChartMonthRight' and method 'onViewClicked'");
        target.ibChartMonthRight = finder.castView(view, R.id.ib_chart_month_right, "field 'ibChartMonthRight'");
        view.setOnClickListener(new ChangeChartMonthRightClickListener(this, target));
        target.rlChangeChartMonth2 = finder.castView(finder.findRequiredView(
                source, R.id.rl_change_chart_month2, "field 'rlChangeChartMonth2'"), R.id.rl_change_chart_month2, "field 'rlChangeChartMonth2'");
        view = finder.findRequiredView(source, R.id.ib_chart_year_left,
                "field 'ibChartYearLeft' and method 'onViewClicked'");
        target.ibChartYearLeft = finder.castView(view, R.id.ib_chart_year_left, "field 'ibChartYearLeft'");
        view.setOnClickListener(new ChangeChartYearLeftClickListener(this, target));
        // The year center is bound without a listener, which matches the fragment's click
        // annotation list, where this id is absent.
        target.ibChartYearCenter = finder.castView(finder.findRequiredView(
                source, R.id.ib_chart_year_center, "field 'ibChartYearCenter'"), R.id.ib_chart_year_center, "field 'ibChartYearCenter'");
        view = finder.findRequiredView(source, R.id.ib_chart_year_right,
                "field 'ibChartYearRight' and method 'onViewClicked'");
        target.ibChartYearRight = finder.castView(view, R.id.ib_chart_year_right, "field 'ibChartYearRight'");
        view.setOnClickListener(new ChangeChartYearRightClickListener(this, target));
        target.rlChangeChartYear2 = finder.castView(finder.findRequiredView(
                source, R.id.rl_change_chart_year2, "field 'rlChangeChartYear2'"), R.id.rl_change_chart_year2, "field 'rlChangeChartYear2'");
        view = finder.findRequiredView(source, R.id.rl_change_chart_day,
                "field 'rlChangeChartDay' and method 'onViewClicked'");
        target.rlChangeChartDay = finder.castView(view, R.id.rl_change_chart_day, "field 'rlChangeChartDay'");
        view.setOnClickListener(new ChangeChartDayTabClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_change_chart_month,
                "field 'rlChangeChartMonth' and method 'onViewClicked'");
        target.rlChangeChartMonth = finder.castView(view, R.id.rl_change_chart_month, "field 'rlChangeChartMonth'");
        view.setOnClickListener(new ChangeChartMonthTabClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_change_chart_year,
                "field 'rlChangeChartYear' and method 'onViewClicked'");
        target.rlChangeChartYear = finder.castView(view, R.id.rl_change_chart_year, "field 'rlChangeChartYear'");
        view.setOnClickListener(new ChangeChartYearTabClickListener(this, target));
        // The device name text is bound last. It is filled only after the real-time response
        // arrives.
        target.tvChangeChartDeviceName = finder.castView(finder.findRequiredView(
                source, R.id.tv_change_chart_device_name, "field 'tvChangeChartDeviceName'"), R.id.tv_change_chart_device_name, "field 'tvChangeChartDeviceName'");
    }

    @Override
    public void unbind(T target) {
        target.tvChangeChartType = null;
        target.waveProgress = null;
        target.ivChangeChartDay = null;
        target.changeDeviceChartDay = null;
        target.ivChangeChartMonth = null;
        target.changeDeviceChartMonth = null;
        target.ivChangeChartYear = null;
        target.changeDeviceChartYear = null;
        target.changeDeviceChartAll = null;
        target.tvChangeChartDay = null;
        target.tvChangeChartMonth = null;
        target.tvChangeChartYear = null;
        target.tvChangeChartAll = null;
        target.ivChangeChartAll = null;
        // The fields of clickable controls are cleared in the same way as the display-only ones.
        target.rlChangeChartAll = null;
        target.ibChartDayLeft = null;
        target.ibChartDayCenter = null;
        target.ibChartDayRight = null;
        target.rlChangeChartDay2 = null;
        target.ibChartMonthLeft = null;
        target.ibChartMonthCenter = null;
        target.ibChartMonthRight = null;
        target.rlChangeChartMonth2 = null;
        target.ibChartYearLeft = null;
        target.ibChartYearCenter = null;
        target.ibChartYearRight = null;
        target.rlChangeChartYear2 = null;
        target.rlChangeChartDay = null;
        target.rlChangeChartMonth = null;
        target.rlChangeChartYear = null;
        target.tvChangeChartDeviceName = null;
    }
}
