/*
 * Shows one power station's output: a gauge of real power, totals as text, an active-alarm badge,
 * and a chart area with four tabs (day line chart, then month, year and all-time bar charts). The
 * HomeDataPresenter sends requests whose form bodies it reads back through the get…Params methods,
 * which use the stored power id and the selected date strings. Its show… callbacks fill per-tab
 * label and value caches and redraw. The bar chart comes from a ViewStub that is inflated on the
 * first onTabSelect. initView must set the current date and the time slots before the first day
 * response arrives. Station info supplies dayGenValue, which the day callback uses when today is
 * shown.
 */
package com.valnovik.device.ui.home.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.valnovik.device.R;
import com.valnovik.device.ui.alarm.act.AlarmMsgActivity;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.home.contract.HomeContract;
import com.valnovik.device.ui.home.presenter.HomeDataPresenter;
import com.valnovik.device.ui.home.bean.ChartAllBean;
import com.valnovik.device.ui.home.bean.ChartMonthBean;
import com.valnovik.device.ui.home.bean.ChartYearBean;
import com.valnovik.device.ui.home.bean.StationInfoBean;
import com.valnovik.device.ui.home.bean.TabEntity;
import com.valnovik.device.ui.home.model.ChartModel;
import com.valnovik.device.util.MyMarkerView;
import com.valnovik.device.widget.MyDashBoardView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.SPUtils;
import kstar.mycommon.commonutils.TimeUtil;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class PowerObservaFragment extends BaseFragment<HomeDataPresenter, ChartModel>
        implements OnTabSelectListener, OnChartGestureListener, OnChartValueSelectedListener, HomeContract.HomeView {
    /**
     * These three patterns are used both for formatting today's date and for shifting the date
     * texts, so all date strings sent as stime follow them.
     */
    private static String datePattern = "yyyy-MM-dd";
    private static String monthPattern = "yyyy-MM";
    private static String yearPattern = "yyyy";
    /**
     * Each pair of lists caches one tab's x labels and y values. onTabSelect redraws from a cache
     * and only requests data when both lists are empty.
     */
    private List<String> lineLabels = new ArrayList<>();
    private List<Float> lineValues = new ArrayList<>();
    private List<String> monthLabels = new ArrayList<>();
    private List<Float> monthValues = new ArrayList<>();
    private List<String> yearLabels = new ArrayList<>();
    private List<Float> yearValues = new ArrayList<>();
    private List<String> allLabels = new ArrayList<>();
    private List<Float> allValues = new ArrayList<>();
    private BarChart barChart;
    /**
     * These hold the selected day, month and year. getRequestParams, getChartMonthParams and
     * getChartYearParams send them, so they must be set before the matching request.
     */
    private String lineDate = "";
    private String monthDate = "";
    private String yearDate = "";
    /**
     * True until the ViewStub has been inflated. ViewStub.inflate may run only once, and barChart
     * is null until then.
     */
    private boolean isInflatePartView = true;
    private int[] mTabTitle = {R.string.frag_home_tab_text_1, R.string.frag_home_tab_text_2,
            R.string.frag_home_tab_text_3, R.string.frag_home_tab_text_4};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Today's generation taken from station info. It stays 0 until showStationInfo succeeds.
     */
    private double dayGenValue;
    private List<String> clips;
    private MainActivity mainActivity;
    /**
     * Shared by every date picker opened from showDatePicker.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new ObservaDateSetListener(this);
    @Bind(R.id.observal_chart)
    LineChart observalChart;
    @Bind(R.id.observal_chart2)
    ViewStub viewStubBarChart;
    @Bind(R.id.dashiew_power_observal)
    MyDashBoardView dashViewPowerOne;
    @Bind(R.id.tab_observal_date_choose)
    CommonTabLayout tabObservalDateChoose;
    @Bind(R.id.tv_observal_bottom_month)
    TextView tvObservalBottomMonth;
    @Bind(R.id.tv_observal_bottom_year)
    TextView tvObservalBottomYear;
    @Bind(R.id.tv_observal_bottom_save)
    TextView tvObservalBottomSave;
    @Bind(R.id.tv_observal_bottom_cut)
    TextView tvObservalBottomCut;
    @Bind(R.id.tv_observal_bottom_co2)
    TextView tvObservalBottomCo2;
    @Bind(R.id.tv_observal_bottom_capty)
    TextView tvObservalBottomCapty;
    @Bind(R.id.tv_observal_alarmcount)
    TextView tvObservalAlarmcount;
    @Bind(R.id.iv_sb_tianhe_logo)
    ImageView ivSbTianheLogo;
    @Bind(R.id.rl_observal_alarm)
    RelativeLayout rlObservalAlarm;
    @Bind(R.id.tv_observal_date_show)
    TextView tvObservalDateShow;
    @Bind(R.id.ib_observal_msg)
    ImageButton ibObservalMsg;
    @Bind(R.id.ib_power_observal_reset)
    ImageButton ibPowerObservalReset;
    @Bind(R.id.tv_observal_date_show2)
    TextView tvObservalDateShow2;
    @Bind(R.id.tv_observal_date_show3)
    TextView tvObservalDateShow3;
    @Bind(R.id.ll_observal_wrap_date)
    RelativeLayout llObservalWrapDate;
    @Bind(R.id.ll_observal_wrap_date2)
    RelativeLayout llObservalWrapDate2;
    @Bind(R.id.ll_observal_wrap_date3)
    RelativeLayout llObservalWrapDate3;
    @Bind(R.id.ib_observal_date_sub)
    RelativeLayout ibObservalDateSub;
    @Bind(R.id.ib_observal_date_add)
    RelativeLayout ibObservalDateAdd;
    @Bind(R.id.ib_observal_date_sub2)
    RelativeLayout ibObservalDateSub2;
    @Bind(R.id.ib_observal_date_add2)
    RelativeLayout ibObservalDateAdd2;
    @Bind(R.id.ib_observal_date_sub3)
    RelativeLayout ibObservalDateSub3;
    @Bind(R.id.ib_observal_date_add3)
    RelativeLayout ibObservalDateAdd3;
    @Bind(R.id.tv_observal_earn)
    TextView tvObservalEarn;
    @Bind(R.id.tv_observal_today)
    TextView tvObservalToday;
    @Bind(R.id.tv_observal_charge_day_power)
    TextView tvObservalChargeDayPower;
    /**
     * Today's date in yyyy-MM-dd form, fixed in initView. showChangeChartDay compares it with the
     * shown date to tell whether the day chart is showing today.
     */
    private String currentDate;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_power_observable;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The date text is filled before lineDate is read from it, so the first day request sends
        // today's date.
        currentDate = TimeUtil.getCurrentDate(datePattern);
        tvObservalDateShow.setText(currentDate);
        lineDate = tvObservalDateShow.getText().toString().trim();
        super.initView();
        ivSbTianheLogo.setVisibility(View.GONE);
        ibPowerObservalReset.setVisibility(View.GONE);
        mainActivity = (MainActivity) getActivity();

        // The time slots must exist before any day response, because getTimeSlots returns null
        // while they are missing.
        initTimeSlots();
        initLineChart();
        // Only the day date row is visible at first, matching the line chart shown by default.
        showDateRow(llObservalWrapDate);

        initTabs();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Data loading starts here rather than in initView, so the requests are made only when the
        // base class calls lazyLoad.
        mPresenter.loadInitialData();
    }

    private void initTabs() {
        for (int i = 0; i < mTabTitle.length; i++) {
            // Tab order follows mTabTitle. Positions 0 to 3 are what onTabSelect switches on.
            mTabEntities.add(new TabEntity(BaseApplication.getAppContext().getString(mTabTitle[i])));
        }
        tabObservalDateChoose.setTabData(mTabEntities);
        tabObservalDateChoose.setOnTabSelectListener(this);
    }

    private void initLineChart() {
        observalChart.setOnChartGestureListener(this);
        observalChart.setOnChartValueSelectedListener(this);
        Description description = observalChart.getDescription();
        description.setEnabled(true);
        description.setText(BaseApplication.getAppContext().getString(R.string.frag_home_chart_time));
        description.setYOffset(8);

        Legend l = observalChart.getLegend();
        l.setEnabled(false);
        // enable touch gestures
        observalChart.setTouchEnabled(true);

        observalChart.setDragEnabled(true);
        // Scaling is off, so drag is the only gesture that changes the view. The left axis is
        // pinned to start at 0, and the right axis is hidden.
        observalChart.setScaleEnabled(false);
        observalChart.setPinchZoom(true);
        observalChart.setExtraOffsets(10, 10, 10, 0);

        YAxis leftAxis = observalChart.getAxisLeft();
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(BaseApplication.getAppContext().getColor(R.color.homecolor1));

        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        leftAxis.setAxisMinimum(0);

        observalChart.getAxisRight().setEnabled(false);

        XAxis xAxis = observalChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextSize(8);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setAxisLineWidth(1);
    }

    private void initBarChart(BarChart mChart) {
        // Only value selection is registered here, so the gesture callbacks fire for the line
        // chart alone.
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        Description description = mChart.getDescription();
        description.setEnabled(true);
        description.setText(BaseApplication.getAppContext().getString(R.string.frag_home_chart_time));
        description.setYOffset(8);

        // 图例
        Legend l = mChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);

        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);

        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps x labels on whole indexes, which matches entries placed at x = 0, 1,
        // 2 and so on.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        mChart.getAxisRight().setEnabled(false);

        mChart.getLegend().setEnabled(false);
    }

    @Override
    public void onTabSelect(int position) {
        // Every branch inflates the stub if it has not been inflated yet, even the day tab, so
        // barChart is non-null from the first tab change on. The flag then stops a second inflate.
        switch (position) {
            case 0:
                if (isInflatePartView) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    initBarChart(barChart);
                    isInflatePartView = false;
                }
                observalChart.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.GONE);

                showDateRow(llObservalWrapDate);
                // Empty caches trigger a request. The day tab first rereads the shown date into
                // lineDate so the request matches the text.
                if (lineLabels.size() == 0 && lineValues.size() == 0) {
                    lineDate = tvObservalDateShow.getText().toString().trim();
                    mPresenter.requestChartDay();
                } else {
                    drawLineChart(lineLabels, lineValues);
                    observalChart.invalidate();
                }
                break;
            case 1:
                if (isInflatePartView) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    initBarChart(barChart);
                    isInflatePartView = false;
                }
                observalChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);

                showDateRow(llObservalWrapDate2);
                // On the first month load the month text is reset to the current month. After
                // that, a cached month is redrawn without reloading.
                if (monthLabels.size() == 0 && monthValues.size() == 0) {
                    String today = TimeUtil.getCurrentDate(monthPattern);
                    tvObservalDateShow2.setText(today);
                    monthDate = today;
                    mPresenter.requestChartMonth();
                } else {
                    drawBarChart(monthLabels, monthValues);
                    observalChart.invalidate();
                }
                break;
            case 2:
                if (isInflatePartView) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    initBarChart(barChart);
                    isInflatePartView = false;
                }
                observalChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);

                showDateRow(llObservalWrapDate3);
                if (yearLabels.size() == 0 && yearValues.size() == 0) {
                    yearDate = TimeUtil.getCurrentDate(yearPattern);
                    tvObservalDateShow3.setText(yearDate);
                    mPresenter.requestChartYear();
                } else {
                    drawBarChart(yearLabels, yearValues);
                    observalChart.invalidate();
                }
                break;
            case 3:
                if (isInflatePartView) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    initBarChart(barChart);
                    isInflatePartView = false;
                }
                observalChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);

                // The all-time tab has no date row, so all three rows are hidden.
                showDateRow(null);
                if (allLabels.size() == 0 && allValues.size() == 0) {
                    mPresenter.requestChartAll();
                } else {
                    drawBarChart(allLabels, allValues);
                    observalChart.invalidate();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * @param lable x轴刻度值
     * @param value y轴点值
     */
    private void drawLineChart(List<String> lable, List<Float> value) {
        // Entries use x = index, and the formatter and marker map an index back to lable. Values
        // past the end of lable are left out.
        observalChart.setNoDataText("无数据");
        observalChart.getXAxis().setValueFormatter(new LabelAxisFormatter(this, lable));
        observalChart.invalidate();
        MyMarkerView mv = new MyMarkerView(mainActivity, R.layout.custom_marker_view, lable);
        mv.setChartView(observalChart); // For bounds control
        observalChart.setMarker(mv); // Set the marker to the chart

        ArrayList<Entry> values = new ArrayList<Entry>();
        // The loop stops at the shorter list. For example, 10 values with 8 labels give 8 entries.
        for (int i = 0; i < value.size() && i < lable.size(); i++) {
            float val = value.get(i);
            values.add(new Entry(i, val, lable.get(i)));
        }
        // An existing data set is updated in place, so its styling is kept and the animation runs
        // only when the data is first created.
        if (observalChart.getData() != null &&
                observalChart.getData().getDataSetCount() > 0) { // 数据集合大于0
            LineDataSet set1 = (LineDataSet) observalChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            set1.setDrawFilled(true);
            observalChart.getData().notifyDataChanged();
            observalChart.notifyDataSetChanged();
        } else {
            LineDataSet set1 = new LineDataSet(values, "");

            set1.setDrawFilled(true);
            set1.setColor(BaseApplication.getAppContext().getColor(R.color.homecolor1));
            set1.setDrawCircles(false);
            set1.setDrawValues(false);

            // create a data object with the data sets
            LineData data = new LineData(set1);
            // set data
            observalChart.setData(data);
            observalChart.animateX(1000);
        }
    }

    /**
     * Five-minute labels from 04:00 to 20:55: 17 hours times 12 minutes gives 204 entries.
     */
    private List<String> timeSlots;

    private void initTimeSlots() {
        timeSlots = new ArrayList<>();
        String[] hour = {"04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
        String[] minute = {"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};
        for (int h = 0; h < hour.length; h++) {
            for (int m = 0; m < minute.length; m++) {
                timeSlots.add(hour[h] + ":" + minute[m]);
            }
        }
    }

    /**
     * Returns size consecutive labels starting at start. Example: "04:10" with size 3 gives 04:10,
     * 04:15, 04:20. If start is not a slot, it returns an empty list. It stops at the last slot,
     * 20:55.
     */
    List<String> getTimeSlots(String start, int size) {
        List<String> strings = new ArrayList<>();
        // Null is returned only while timeSlots has not been built. An unmatched or null start
        // gives an empty list, because equals is called on each slot.
        if (!CollectionUtils.isNullOrEmpty(timeSlots)) {
            first:
            for (int h = 0; h < timeSlots.size(); h++) {
                if (timeSlots.get(h).equals(start)) {
                    // The bound h + m also stops at the list end. For example, start 20:50 with
                    // size 5 gives only 20:50 and 20:55.
                    for (int m = 0; m < size && h + m < timeSlots.size(); m++) {
                        strings.add(timeSlots.get(h + m));
                    }
                    break first;
                }
            }
            return strings;
        } else {
            return null;
        }
    }

    /**
     * 图表点击回调
     *
     */

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
    }

    /**
     * Selection callbacks are registered on both charts but do nothing. The marker view does the
     * display on tap.
     */
    @Override
    public void onNothingSelected() {

    }

    private void drawBarChart(List<String> lable, List<Float> value) {
        barChart.setNoDataText("无数据");
        barChart.getXAxis().setValueFormatter(new LabelAxisFormatter(this, lable));
        barChart.invalidate();
        MyMarkerView mymarkerView = new MyMarkerView(getActivity(), R.layout.custom_marker_view, lable);
        mymarkerView.setChartView(barChart); // For bounds control
        barChart.setMarker(mymarkerView); // Set the marker to the chart

        ArrayList<BarEntry> barValues = new ArrayList<BarEntry>();
        // Unlike the line chart, every value becomes an entry even when there are fewer labels.
        for (int i = 0; i < value.size(); i++) {
            float val = value.get(i);
            barValues.add(new BarEntry(i, val));
        }
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(barValues);
            // Bar width is a fraction of one x unit. Up to 8 bars are drawn narrow at 0.2, and
            // more are drawn at 0.9, so 12 months give 0.9 and 5 years give 0.2.
            if (barValues.size() <= 8) {
                barChart.getData().setBarWidth(0.2f);
            } else {
                barChart.getData().setBarWidth(0.9f);
            }
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(barValues, "");
            set1.setDrawIcons(false);
            set1.setDrawValues(false);
            int[] colors = new int[]{ColorTemplate.rgb("#1a5cc0")};
            set1.setColors(colors);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            if (barValues.size() <= 8) {
                data.setBarWidth(0.2f);
            } else {
                data.setBarWidth(0.9f);
            }
            barChart.setData(data);
        }
    }

    @OnClick({R.id.ib_observal_msg, R.id.ib_observal_date_sub, R.id.tv_observal_date_show,
            R.id.ib_observal_date_add, R.id.ib_observal_date_sub2, R.id.ib_observal_date_add2,
            R.id.ib_observal_date_sub3, R.id.ib_observal_date_add3})
    public void onViewClicked(View view) {
        // The step buttons pass -1 or +1 for the day, month or year. Only the day text opens a
        // picker.
        switch (view.getId()) {
            case R.id.ib_observal_msg:
                startActivity(AlarmMsgActivity.class);
                break;
            case R.id.ib_observal_date_sub:
                shiftDay(-1);
                break;
            case R.id.tv_observal_date_show:
                showDatePicker();
                break;
            case R.id.ib_observal_date_add:
                shiftDay(1);
                break;
            case R.id.ib_observal_date_sub2:
                shiftMonth(-1);
                break;
            case R.id.ib_observal_date_add2:
                shiftMonth(1);
                break;
            case R.id.ib_observal_date_sub3:
                shiftYear(-1);
                break;
            case R.id.ib_observal_date_add3:
                shiftYear(1);
                break;
        }
    }

    private void showDateRow(RelativeLayout rlDateRow) {
        // All three rows are hidden first, so at most one is ever visible. Passing null leaves
        // none shown.
        llObservalWrapDate.setVisibility(View.GONE);
        llObservalWrapDate2.setVisibility(View.GONE);
        llObservalWrapDate3.setVisibility(View.GONE);
        if (rlDateRow != null) {
            rlDateRow.setVisibility(View.VISIBLE);
        }
    }

    final void shiftDay(int offset) {
        // The new text comes from TimeUtil.getStringByOffset for the shown text, the pattern, the
        // Calendar field and the offset. It is written both to the view and to lineDate before the
        // request, because getRequestParams reads lineDate.
        String text = tvObservalDateShow.getText().toString();
        String stringByOffset = TimeUtil.getStringByOffset(text, datePattern, Calendar.DAY_OF_MONTH, offset);
        tvObservalDateShow.setText(stringByOffset);
        lineDate = stringByOffset;
        mPresenter.requestChartDay();
    }

    public void shiftMonth(int offset) {
        String text = tvObservalDateShow2.getText().toString();
        String stringByOffset = TimeUtil.getStringByOffset(text, monthPattern, Calendar.MONTH, offset);
        tvObservalDateShow2.setText(stringByOffset);
        monthDate = stringByOffset;
        mPresenter.requestChartMonth();
    }

    public void shiftYear(int offset) {
        String text = tvObservalDateShow3.getText().toString();
        String stringByOffset = TimeUtil.getStringByOffset(text, yearPattern, Calendar.YEAR, offset);
        tvObservalDateShow3.setText(stringByOffset);
        yearDate = stringByOffset;
        mPresenter.requestChartYear();
    }

    private void showDatePicker() {
        String text = tvObservalDateShow.getText().toString();
        // The text must be yyyy-MM-dd, or parsing fails. The month is reduced by 1 because
        // DatePicker months are zero-based, so 03 becomes 2.
        String[] split = text.split("-");
        int year = Integer.parseInt(split[0]);
        int monthOfYear = Integer.parseInt(split[1]) - 1;
        int day = Integer.parseInt(split[2]);
        ObservaDatePickerDialog datePickerDialog = new ObservaDatePickerDialog(this, mainActivity, dateSetListener, year, monthOfYear, day);
        datePickerDialog.show();
    }

    @Override
    public void showChangeChartDay(ChangeChartDayBean changeChartDayBean) {
        LogUtils.logd(changeChartDayBean.toString());
        // A fresh list is created on each response. If the call fails, or the response code is not
        // 200, the list stays empty, so the day tab asks again next time.
        lineValues = new ArrayList<>();
        if (changeChartDayBean.getMeta().isSuccess()) {
            int day = changeChartDayBean.getData().getDay();
            // When today is shown, the total from station info replaces the response's day figure,
            // truncated to an int (12.8 becomes 12).
            boolean sameDay = currentDate.equals(tvObservalDateShow.getText().toString());
            if (sameDay) {
                day = (int) dayGenValue;
            }
            tvObservalChargeDayPower.setText(String.format(BaseApplication.getAppContext()
                    .getString(R.string.act_observal_day_charge_power), day + ""));
            lineValues.clear();
            if (changeChartDayBean.getData().getResponse_code() == 200) {
                lineValues = changeChartDayBean.getData().getRealpower();
            }
            String start = changeChartDayBean.getData().getStartTime();
            if (!TextUtils.isEmpty(start)) {
                // Characters 11 to 15 are kept, which gives HH:mm when startTime is in yyyy-MM-dd
                // HH:mm:ss form. That start must equal one of the five-minute slots for labels to
                // be produced.
                start = changeChartDayBean.getData().getStartTime().substring(11, 16);
            }
            // Labels are rebuilt only when values arrived. The check below clears the chart if
            // either list is empty, including when start matched no slot.
            if (!CollectionUtils.isNullOrEmpty(lineValues)) {
                lineLabels = getTimeSlots(start, lineValues.size());
            }

            if (CollectionUtils.isNullOrEmpty(lineValues) || CollectionUtils.isNullOrEmpty(lineLabels)) {
                observalChart.clearValues();
            } else {
                drawLineChart(lineLabels, lineValues);
                observalChart.invalidate();
            }
        } else {
            // On failure the labels are cleared, so the next day-tab visit requests again.
            observalChart.setNoDataText("暂无数据");
            lineLabels.clear();
            observalChart.clearValues();
        }

    }

    /**
     * Labels are day numbers 1..n with a 日 suffix. If the request fails, the previous cache is
     * kept and redrawn; an empty month clears the chart.
     */
    @Override
    public void showChartMonth(ChartMonthBean chartMonthBean) {
        LogUtils.logd("chartMonthBean" + chartMonthBean);
        // The caches are cleared only on success. A failed request keeps the earlier month.
        if (chartMonthBean.getMeta().isSuccess()) {
            monthLabels.clear();
            monthValues.clear();
            List<Float> data = chartMonthBean.getData();
            for (int i = 0; i < data.size(); i++) {
                int day = i + 1;
                monthLabels.add(day + "日");
                monthValues.add(data.get(i));
            }
        } else {
            showShortToast(R.string.act_observal_day_failed);
        }
        // barChart exists only after the first onTabSelect.
        if (monthLabels.size() == 0 && monthValues.size() == 0) {
            barChart.clearValues();
        } else {
            drawBarChart(monthLabels, monthValues);
            observalChart.invalidate();
        }
    }

    /**
     * Same as the month chart, but labels are month numbers 1..n with a 月 suffix; an empty year
     * clears the chart.
     */
    @Override
    public void showChartYear(ChartYearBean chartYearBean) {
        LogUtils.logd(chartYearBean.toString());
        // The caches are replaced only on success. On failure the toast is shown and the last data
        // is redrawn.
        if (chartYearBean.getMeta().isSuccess()) {
            yearLabels.clear();
            yearValues.clear();
            List<Float> data = chartYearBean.getData();
            for (int i = 0; i < data.size(); i++) {
                int month = i + 1;
                yearLabels.add(month + "月");
                yearValues.add(data.get(i));
            }
        } else {
            showShortToast(R.string.act_observal_day_failed);
        }
        if (yearLabels.size() == 0 && yearValues.size() == 0) {
            barChart.clearValues();
        } else {
            drawBarChart(yearLabels, yearValues);
            observalChart.invalidate();
        }
    }

    /**
     * Replaces the cache, so two answers in flight do not list each year twice. onTabSelect
     * requests this only while the cache is empty. attribValue must parse as a float, or
     * parseFloat throws.
     */
    @Override
    public void showChartAll(ChartAllBean chartAllBean) {
        LogUtils.logd("chartAllBean:" + chartAllBean.toString());
        if (chartAllBean.getMeta().isSuccess()) {
            allLabels.clear();
            allValues.clear();
            List<ChartAllBean.DataBean> data = chartAllBean.getData();
            for (int i = 0; i < data.size(); i++) {
                ChartAllBean.DataBean dataBean = data.get(i);
                allLabels.add(dataBean.getStime() + "年");
                allValues.add(Float.parseFloat(dataBean.getAttribValue()));
            }
        } else {
            showShortToast(R.string.act_observal_day_failed);
        }
        // An empty result leaves the bar chart as it is, unlike the month and year callbacks,
        // which clear it.
        if (allLabels.size() == 0 && allValues.size() == 0) {
        } else {
            drawBarChart(allLabels, allValues);
            observalChart.invalidate();
        }
    }

    @Override
    public void showStationInfo(StationInfoBean stationInfoBean) {
        LogUtils.logd(stationInfoBean.toString());
        if (stationInfoBean.getMeta().isSuccess()) {
            bindStationInfo(stationInfoBean);
        } else {
            showShortToast(R.string.app_net_error);
        }
    }

    @Override
    public void showAlarmMsg(AlarmMsgBean alarmMsgBean) {
        LogUtils.logd(alarmMsgBean.toString());
        boolean success = alarmMsgBean.getMeta().isSuccess();
        List<AlarmMsgBean.DataBean> data = alarmMsgBean.getData();
        // The iterator's remove is used so the list can shrink while it is being walked.
        if (success && !CollectionUtils.isNullOrEmpty(data)) {
            Iterator<AlarmMsgBean.DataBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                AlarmMsgBean.DataBean next = iterator.next();
                // Entries whose attribName is 通讯连接, or that have recover equal to 1, are not
                // counted. For example, 5 entries with 2 recovered show a badge of 3.
                if ("通讯连接".equals(next.getAttribName()) || next.getRecover() == 1) {
                    iterator.remove();
                }
            }
            int size = data.size();
            if (size > 0) {
                rlObservalAlarm.setVisibility(View.VISIBLE);
                tvObservalAlarmcount.setText("" + size);
            } else {
                rlObservalAlarm.setVisibility(View.GONE);
            }
        } else {
            rlObservalAlarm.setVisibility(View.GONE);
        }
    }

    @Override
    public RequestBody getAlarmParams() {
        // The power id is read from shared preferences under this key. This method uses
        // getActivity, while the other param builders use mainActivity.
        int powerId = SPUtils.getSharedIntData(getActivity(), "com.valnovik.login.powerid");
        return new FormBody.Builder().add("powerId", "" + powerId).add("type", "0").build();
    }

    private void bindStationInfo(StationInfoBean stationInfoBean) {
        StationInfoBean.DataBeanX data = stationInfoBean.getData();
        // The earnings, forest and total earning values come from the outer data object. The
        // remaining figures come from the nested station object.
        tvObservalEarn.setText(String.format(BaseApplication.getAppContext().getString(R.string.frag_home_top_earnings),
                "" + data.getEarnings()));
        tvObservalBottomCut.setText("" + data.getForest());
        tvObservalBottomSave.setText("" + data.getTotalEarning());

        StationInfoBean.DataBeanX.DataBean station = data.getData();
        tvObservalBottomCapty.setText("" + station.getPowerCap());
        tvObservalToday.setText(String.format(BaseApplication.getAppContext().getString(R.string.frag_home_top_day_gen),
                "" + station.getDayGen()));
        // This is stored so showChangeChartDay can show it in place of the day chart's figure when
        // today is selected.
        dayGenValue = station.getDayGen();

        tvObservalBottomMonth.setText("" + station.getMonthGen());
        tvObservalBottomYear.setText("" + station.getYearGen());
        tvObservalBottomCo2.setText("" + station.getTotalGen());
        // The cast truncates the capacity, so 12.7 gives 12. realPower is divided by 1000, so 2500
        // gives 2.5 on the gauge.
        int power = (int) station.getPowerCap();
        double real = station.getRealPower() / 1000.0;
        // With no capacity, the gauge maximum is twice the real power, rounded up: 2.5 gives 5
        // and 0.3 gives 1.
        if (power == 0) {
            power = (int) Math.ceil(real * 2);
        }
        dashViewPowerOne.setmMax(power);
        // A maximum of 5 or more digits, such as 10000, sets the gauge's unit flag. Nothing here
        // sets it back to false.
        if (String.valueOf(power).length() >= 5) {
            dashViewPowerOne.setmIsChangeUnit(true);
        }
        dashViewPowerOne.setCurrentValue((float) real);
    }

    @Override
    public RequestBody getChartAllParams() {
        int powerId = SPUtils.getSharedIntData(mainActivity, "com.valnovik.login.powerid");
        // Type 3 with an empty stime asks for the all-time series. Month uses type 1 and year uses
        // type 2, each with its own date string.
        return new FormBody.Builder().add("type", "3").add("powerId", "" + powerId).add("stime", "").build();
    }

    @Override
    public RequestBody getStationParams() {
        int powerId = SPUtils.getSharedIntData(mainActivity, "com.valnovik.login.powerid");
        return new FormBody.Builder().add("powerId", "" + powerId).build();
    }

    @Override
    public RequestBody getChartMonthParams() {
        int powerId = SPUtils.getSharedIntData(mainActivity, "com.valnovik.login.powerid");
        return new FormBody.Builder().add("type", "1")
                .add("powerId", "" + powerId)
                .add("stime", monthDate)
                .build();
    }

    @Override
    public RequestBody getChartYearParams() {
        int powerId = SPUtils.getSharedIntData(mainActivity, "com.valnovik.login.powerid");
        return new FormBody.Builder().add("type", "2")
                .add("powerId", "" + powerId)
                .add("stime", yearDate)
                .build();
    }

    @Override
    public RequestBody getRequestParams() {
        int powerId = SPUtils.getSharedIntData(mainActivity, "com.valnovik.login.powerid");
        // The day request sends no type field, only the power id and lineDate.
        return new FormBody.Builder().add("powerId", "" + powerId)
                .add("stime", lineDate)
                .build();
    }

    @Override
    public void showLoading(String msg) {
        startProgressDialog(msg);
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is closed before the toast, so a failed request does not leave it on
        // screen.
        stopProgressDialog();
        showShortToast(msg);
    }

    /**
     * The chart gesture callbacks all do nothing. They exist because the line chart is registered
     * with this fragment as its OnChartGestureListener.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
