/*
 * Shows one device's output as a gauge, four real-time figures and a chart the user picks from
 * four tabs: a line chart of a day in 5-minute slots, and bar charts per day of a month, per month
 * of a year and per year. initView reads the device id from the activity intent, builds the
 * time-slot list and asks the presenter for the day chart and the real-time data. Tab and arrow
 * clicks set chartFlag and selectedTime before calling the presenter, and getRequestParams reads
 * those same fields to build the request. Responses come back through the show methods that take
 * beans; these cache values and labels so that a later tab switch can redraw without fetching
 * again.
 */
package com.valnovik.device.ui.device.fragment;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.valnovik.device.ui.device.act.ChangeDeviceActivity;
import com.valnovik.device.ui.device.bean.ChangeChartAllBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.device.bean.ChangeChartMonthBean;
import com.valnovik.device.ui.device.bean.ChangeChartOhterBean;
import com.valnovik.device.ui.device.bean.ChangeChartYearBean;
import com.valnovik.device.ui.device.contract.ChangeChartContract;
import com.valnovik.device.ui.device.model.ChangeChartModel;
import com.valnovik.device.ui.device.presenter.ChangeChartPresenter;
import com.valnovik.device.util.MyMarkerView;
import com.valnovik.device.widget.WaveProgressView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.commonutils.CollectionUtils;
import kstar.mycommon.commonutils.LogUtils;
import kstar.mycommon.commonutils.TimeUtil;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * 详情
 */

public class ChangeChartFragment extends BaseFragment<ChangeChartPresenter, ChangeChartModel> implements
        OnChartGestureListener, OnChartValueSelectedListener, ChangeChartContract.ChangeChartView {

    @Bind(R.id.tv_change_chart_type)
    TextView tvChangeChartType;
    @Bind(R.id.waveProgress)
    WaveProgressView waveProgress;

    /**
     * The integer part of the last real-power value. applyWaveValue sets the gauge maximum to
     * twice this value.
     */
    int waveValue = 0;
    @Bind(R.id.iv_change_chart_day)
    ImageView ivChangeChartDay;
    @Bind(R.id.change_device_chart_day)
    LineChart changeDeviceChartDay;
    @Bind(R.id.iv_change_chart_month)
    ImageView ivChangeChartMonth;
    @Bind(R.id.change_device_chart_month)
    BarChart changeDeviceChartMonth;
    @Bind(R.id.iv_change_chart_year)
    ImageView ivChangeChartYear;
    @Bind(R.id.change_device_chart_year)
    BarChart changeDeviceChartYear;
    @Bind(R.id.change_device_chart_all)
    BarChart changeDeviceChartAll;
    @Bind(R.id.tv_change_chart_day)
    TextView tvChangeChartDay;
    @Bind(R.id.tv_change_chart_month)
    TextView tvChangeChartMonth;
    @Bind(R.id.tv_change_chart_year)
    TextView tvChangeChartYear;
    @Bind(R.id.tv_change_chart_all)
    TextView tvChangeChartAll;
    @Bind(R.id.iv_change_chart_all)
    ImageView ivChangeChartAll;
    @Bind(R.id.rl_change_chart_all)
    RelativeLayout rlChangeChartAll;
    /**
     * Cached values from the last day response. This is null when the response code was not 200,
     * and it is read again by the no-argument showDayChart when the day tab is reopened.
     */
    List<Float> dayPowers;
    /**
     * Replaced as a whole by buildTimeLabels, so it can become null or empty when the start time
     * matches no slot.
     */
    private List<String> dayLabels = new ArrayList<>();
    List<Float> monthValues;
    private List<String> monthLabels = new ArrayList<>();
    private List<Float> yearValues;
    private List<String> yearLabels = new ArrayList<>();
    List<Float> allValues;
    private List<String> allLabels = new ArrayList<>();
    /**
     * These patterns format the center texts and tell TimeUtil how to parse them. moveDay,
     * moveMonth and moveYear read the text back in the same pattern, and showDatePicker splits the
     * day text on "-".
     */
    private static String dayPattern = "yyyy-MM-dd";
    private static String monthPattern = "yyyy-MM";
    private static String yearPattern = "yyyy";
    @Bind(R.id.ib_chart_day_left)
    ImageButton ibChartDayLeft;
    @Bind(R.id.ib_chart_day_center)
    TextView ibChartDayCenter;
    @Bind(R.id.ib_chart_day_right)
    ImageButton ibChartDayRight;
    @Bind(R.id.rl_change_chart_day2)
    RelativeLayout rlChangeChartDay2;
    @Bind(R.id.ib_chart_month_left)
    ImageButton ibChartMonthLeft;
    @Bind(R.id.ib_chart_month_center)
    TextView ibChartMonthCenter;
    @Bind(R.id.ib_chart_month_right)
    ImageButton ibChartMonthRight;
    @Bind(R.id.rl_change_chart_month2)
    RelativeLayout rlChangeChartMonth2;
    @Bind(R.id.ib_chart_year_left)
    ImageButton ibChartYearLeft;
    @Bind(R.id.ib_chart_year_center)
    TextView ibChartYearCenter;
    @Bind(R.id.ib_chart_year_right)
    ImageButton ibChartYearRight;
    @Bind(R.id.rl_change_chart_year2)
    RelativeLayout rlChangeChartYear2;
    @Bind(R.id.rl_change_chart_day)
    RelativeLayout rlChangeChartDay;
    @Bind(R.id.rl_change_chart_month)
    RelativeLayout rlChangeChartMonth;
    @Bind(R.id.rl_change_chart_year)
    RelativeLayout rlChangeChartYear;
    @Bind(R.id.tv_change_chart_device_name)
    TextView tvChangeChartDeviceName;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_change_device;
    }


    /**
     * Kept for building markers and the date dialog. The cast assumes the fragment is always
     * hosted by ChangeChartDeviceActivity.
     */
    private ChangeDeviceActivity activity;

    String deviceId;
    /**
     * The period value sent as stime, in the pattern of the current tab. showAllChart sets it to
     * an empty string.
     */
    String selectedTime;
    int chartFlag;//0->日,2->月,3->年,4->所有

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The order matters here: the day text is set before moveDay(0) reads it back, and
        // initTimeSlots runs before any day response needs slots for its labels.
        activity = (ChangeDeviceActivity) getActivity();
        // When the intent has no device id, neither the day data nor the real-time data is
        // requested, and the charts stay empty.
        deviceId = getActivity().getIntent().getStringExtra("DEVICE_LIST_DEVICE_ID_KEY");


        String currentDate = TimeUtil.getCurrentDate(dayPattern);
        ibChartDayCenter.setText(currentDate);
        initTimeSlots();
        if (!TextUtils.isEmpty(deviceId)) {
            // An offset of 0 keeps today's date but still sets chartFlag to 0 and selectedTime,
            // which the request needs.
            moveDay(0);
        }
        //仪表盘与实时电量
        if (!TextUtils.isEmpty(deviceId)) {
            mPresenter.loadOtherChart();
        }
        //下方曲线图
        //日
        setupLineChart(changeDeviceChartDay);

        //月
        setupBarChart(changeDeviceChartMonth);
        //年
        setupBarChart(changeDeviceChartYear);
        //全部
        setupBarChart(changeDeviceChartAll);


    }

    /**
     * Shared setup for the month, year and all-years bar charts. Zooming is off, the left axis
     * starts at 0 with some headroom, and the right axis and legend are hidden. Value text is
     * suppressed above 60 visible entries.
     */
    private void setupBarChart(BarChart mChart) {
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        mChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // A granularity of 1 keeps x labels on whole bar indexes, and the formatter maps each
        // index to its label.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        // A minimum of 0 keeps bars anchored at zero, even when every value is large.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Setup for the day line chart. Dragging is on and scaling is off, the left axis has dashed
     * grid lines starting at 0, and the x labels are small and gray at the bottom. This chart also
     * reports gestures to this fragment, and those callbacks are empty.
     */
    private void setupLineChart(LineChart changeDeviceChart) {

        changeDeviceChart.setOnChartGestureListener(this);
        changeDeviceChart.setOnChartValueSelectedListener(this);

        Description description = changeDeviceChart.getDescription();
        description.setEnabled(true);
        description.setText("时间");

        // enable touch gestures
        changeDeviceChart.getLegend().setEnabled(false);
        changeDeviceChart.setTouchEnabled(true);

        // enable dragging
        changeDeviceChart.setDragEnabled(true);

        changeDeviceChart.setScaleEnabled(false);//关闭缩放
        changeDeviceChart.setPinchZoom(true);

        // Extra top and right offsets keep the marker and the last x label from being clipped.
        changeDeviceChart.setExtraOffsets(0, 10f, 10f, 0);

        YAxis mAxisLeft = changeDeviceChart.getAxisLeft();
        mAxisLeft.setDrawLabels(true);
        mAxisLeft.setTextColor(BaseApplication.getAppResources().getColor(R.color.homecolor1));
        mAxisLeft.setDrawGridLines(true);
        mAxisLeft.enableGridDashedLine(10f, 10f, 0f);
        mAxisLeft.setDrawZeroLine(false);
        mAxisLeft.setAxisMinimum(0f);


        YAxis rightAxis = changeDeviceChart.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xAxis = changeDeviceChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); //X轴标记在下面
        xAxis.setDrawGridLines(false); //设置是否显示网格线
        xAxis.setDrawAxisLine(true); //设置是否显示底线轴
        xAxis.setTextSize(8f);
        xAxis.setTextColor(Color.GRAY);
        xAxis.setAxisLineWidth(1f); //设置底线轴宽度

    }

    /**
     * Draws the values that have a label (values after the last slot are left out), because
     * labels.get(i) is stored as that entry's data. The formatter and marker are rebuilt on each
     * call so they use the current label list.
     */
    private void drawDayChart(List<String> labels, List<Float> values) {
        changeDeviceChartDay.getXAxis().setValueFormatter(new ChangeChartAxisLabelFormatter(this, labels));
        changeDeviceChartDay.invalidate();
        MyMarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view, labels);
        mv.setChartView(changeDeviceChartDay); // For bounds control
        changeDeviceChartDay.setMarker(mv); // Set the marker to the chart

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        // Stopping at the shorter list keeps labels.get(i) in range. For example, 150 values with
        // 140 labels give 140 entries.
        for (int i = 0; i < values.size() && i < labels.size(); i++) {
            Entry entry = new Entry(i, values.get(i), labels.get(i));
            yVals1.add(entry);
        }

        LineDataSet set1;

        // Once a dataset exists, only its values are swapped and the chart is told to recompute.
        // The color and fill from the first draw are kept, and the 1-second animation only plays
        // on that first draw.
        if (changeDeviceChartDay.getData() != null &&
                changeDeviceChartDay.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) changeDeviceChartDay.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            changeDeviceChartDay.getData().notifyDataChanged();
            changeDeviceChartDay.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "");


            set1.setColor(BaseApplication.getAppResources().getColor(R.color.homecolor1));

            set1.setDrawCircles(false);
            set1.setDrawFilled(true);
            set1.setDrawValues(false);

            // create a data object with the datasets
            LineData data = new LineData(set1);

            // set data
            changeDeviceChartDay.setData(data);
            changeDeviceChartDay.animateX(1000);
        }
    }

    @OnClick({R.id.rl_change_chart_day, R.id.ib_chart_day_left, R.id.ib_chart_day_center,
            R.id.ib_chart_day_right, R.id.rl_change_chart_month, R.id.ib_chart_month_left,
            R.id.ib_chart_month_center, R.id.ib_chart_month_right, R.id.rl_change_chart_year,
            R.id.ib_chart_year_left, R.id.ib_chart_year_right, R.id.rl_change_chart_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rl_change_chart_day:
                showDayChart();
                break;
            case R.id.ib_chart_day_left:
                moveDay(-1);
                break;
            case R.id.ib_chart_day_center:
                showDatePicker();
                break;
            case R.id.ib_chart_day_right:
                moveDay(1);
                break;
            case R.id.rl_change_chart_month:
                showMonthChart();
                break;
            case R.id.ib_chart_month_left:
                moveMonth(-1);
                break;
            case R.id.ib_chart_month_right:
                moveMonth(1);
                break;
            case R.id.rl_change_chart_year:
                showYearChart();
                break;
            case R.id.ib_chart_year_left:
                moveYear(-1);
                break;
            case R.id.ib_chart_year_right:
                moveYear(1);
                break;
            case R.id.rl_change_chart_all:
                showAllChart();
                break;
        }
    }

    private void showDatePicker() {
        // Parses the day center text in yyyy-MM-dd form. The month part is reduced by 1 because
        // DatePickerDialog counts months from 0, so "03" becomes index 2.
        String s = ibChartDayCenter.getText().toString();
        String[] split = s.split("-");
        int year = Integer.parseInt(split[0]);
        int monthOfYear = Integer.parseInt(split[1]) - 1;
        int dayOfMonth = Integer.parseInt(split[2]);
        // dateSetListener is a field initializer, so it is already set when this runs. The picked
        // date is handled through that listener.
        new ChangeChartDatePickerDialog(this, activity,
                dateSetListener, year, monthOfYear, dayOfMonth).show();
    }

    @Override
    public void showDayChart(ChangeChartDayBean changeChartDayBean) {
        LogUtils.logd(changeChartDayBean.toString());
        dayPowers = new ArrayList<>();

        if (!changeChartDayBean.getMeta().isSuccess()) {
            showShortToast(changeChartDayBean.getMeta().getMessage());
            return;
        }
        // Any response code other than 200 makes dayPowers null, so the chart is cleared below.
        if (changeChartDayBean.getData().getResponse_code() == 200) {
            dayPowers = changeChartDayBean.getData().getRealpower();
        } else {
            dayPowers = null;
        }
        String startTime = changeChartDayBean.getData().getStartTime();
        if (!TextUtils.isEmpty(startTime)) {
            // Characters 11 to 15 of a "yyyy-MM-dd HH:mm:ss" style string are "HH:mm", which is
            // the form used in timeSlots. The string must be at least 16 characters long.
            startTime = changeChartDayBean.getData().getStartTime().substring(11, 16);
        }
        if (!CollectionUtils.isNullOrEmpty(dayPowers)) {
            // Labels are rebuilt only when there are values. If the start time matches no slot,
            // the list is empty and the chart is cleared below.
            dayLabels = buildTimeLabels(startTime, dayPowers.size());
        }
        if (!CollectionUtils.isNullOrEmpty(dayPowers) && !CollectionUtils.isNullOrEmpty(dayLabels)) {
            drawDayChart(dayLabels, dayPowers);
        } else {
            changeDeviceChartDay.clearValues();
        }
    }

    /**
     * Draws bars at x positions 0 to n-1, with no label stored in the entries. The labels reach
     * the display only through the axis formatter and the marker, which are rebuilt on each call.
     * Bar width depends on the count: 5 yearly bars get 0.2 and 12 monthly bars get 0.9, so a few
     * bars do not become wide blocks.
     */
    private void drawBarChart(List<String> labels, List<Float> values, BarChart mChart) {
        mChart.setNoDataText("无数据");
        mChart.getXAxis().setValueFormatter(new ChangeChartAxisLabelFormatter(this, labels));
        mChart.invalidate();
        MyMarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view, labels);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();
        for (int i = 0; i < values.size(); i++) {
            BarEntry entry = new BarEntry(i, values.get(i));
            yVals1.add(entry);
        }

        BarDataSet set1;

        // When reusing a dataset, the width is recomputed because the bar count may differ from
        // the previous draw.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            if (yVals1.size() <= 8) {
                mChart.getData().setBarWidth(0.2f); // set custom bar width
            } else {
                mChart.getData().setBarWidth(0.9f); // set custom bar width
            }
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);

            set1.setDrawValues(false);

            // A single color entry paints every bar the same color.
            int startColor1 = ColorTemplate.rgb("#1a5cc0");
            set1.setColors(new int[]{startColor1});

            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            if (yVals1.size() <= 8) {
                data.setBarWidth(0.2f); // set custom bar width
            } else {
                data.setBarWidth(0.9f); // set custom bar width
            }

            mChart.setData(data);
        }
    }

    /**
     * Month response: one bar per element of the day list. A failed meta shows the server message
     * and leaves the previous chart in place; an empty day list clears it.
     */
    @Override
    public void showMonthChart(ChangeChartMonthBean changeChartMonthBean) {
        LogUtils.logd(changeChartMonthBean.toString());

        if (!changeChartMonthBean.getMeta().isSuccess()) {
            showShortToast(changeChartMonthBean.getMeta().getMessage());
            return;
        }

        monthValues = new ArrayList<>();
        // The cached values are the response list itself. The labels are derived from position, so
        // 30 values give "1日" to "30日".
        monthValues = changeChartMonthBean.getData().getDayList();
        monthLabels.clear();
        if (!CollectionUtils.isNullOrEmpty(monthValues)) {
            for (int i = 0; i < monthValues.size(); i++) {
                monthLabels.add((i + 1) + "日");
            }
        }

        if (!CollectionUtils.isNullOrEmpty(monthValues) && !CollectionUtils.isNullOrEmpty(monthLabels)) {
            drawBarChart(monthLabels, monthValues, changeDeviceChartMonth);
        } else {
            changeDeviceChartMonth.clearValues();
        }
    }

    /**
     * Year response: one bar per element of the month list, labelled 1月, 2月 and so on by position.
     * An empty month list clears the chart.
     */
    @Override
    public void showYearChart(ChangeChartYearBean changeChartYearBean) {
        LogUtils.logd(changeChartYearBean.toString());
        if (!changeChartYearBean.getMeta().isSuccess()) {
            showShortToast(changeChartYearBean.getMeta().getMessage());
            return;
        }

        yearValues = new ArrayList<>();
        // Twelve values give the labels "1月" to "12月".
        yearValues = changeChartYearBean.getData().getMonthList();
        yearLabels.clear();
        if (!CollectionUtils.isNullOrEmpty(yearValues)) {
            for (int i = 0; i < yearValues.size(); i++) {
                yearLabels.add((i + 1) + "月");
            }
        }

        if (!CollectionUtils.isNullOrEmpty(yearValues) && !CollectionUtils.isNullOrEmpty(yearLabels)) {
            drawBarChart(yearLabels, yearValues, changeDeviceChartYear);
        } else {
            changeDeviceChartYear.clearValues();
        }

    }

    @Override
    public void showAllChart(ChangeChartAllBean changeChartAllBean) {
        LogUtils.logd(changeChartAllBean.toString());
        if (!changeChartAllBean.getMeta().isSuccess()) {
            showShortToast(changeChartAllBean.getMeta().getMessage());
            return;
        }


        allValues = new ArrayList<>();
        List<ChangeChartAllBean.DataBean.ListBean> list = changeChartAllBean.getData().getList();
        if (!CollectionUtils.isNullOrEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                ChangeChartAllBean.DataBean.ListBean listBean = list.get(i);
                allValues.add(Float.valueOf(listBean.getAttribValue()));
                // Each label is the item's stime with "年" appended, in the same order as the
                // values.
                allLabels.add(listBean.getStime() + "年");
            }
        }
        if (!CollectionUtils.isNullOrEmpty(allValues) && !CollectionUtils.isNullOrEmpty(allLabels)) {
            drawBarChart(allLabels, allValues, changeDeviceChartAll);
        }
    }

    /**
     * Steps from the date shown in the center text, not from a stored field. chartFlag and
     * selectedTime are set before the presenter call because getRequestParams reads them when the
     * request is built.
     */
    void moveDay(int dayOffset) {
        String dayString = ibChartDayCenter.getText().toString();
        chartFlag = 0;

        String selectedDay = TimeUtil.getStringByOffset(dayString, dayPattern, Calendar.DATE, dayOffset);
        ibChartDayCenter.setText(selectedDay);
        selectedTime = selectedDay;
        mPresenter.loadDayChart();
    }

    public void moveMonth(int monthOffset) {

        String monthString = ibChartMonthCenter.getText().toString();
        chartFlag = 2;

        // Calendar.MONTH rolls the year over, so stepping back one month from January gives
        // December of the year before.
        String selectedMonth = TimeUtil.getStringByOffset(monthString, monthPattern, Calendar.MONTH, monthOffset);
        ibChartMonthCenter.setText(selectedMonth);
        selectedTime = selectedMonth;
        mPresenter.loadMonthChart();
    }

    public void moveYear(int yearOffset) {
        chartFlag = 3;
        String yearString = ibChartYearCenter.getText().toString();

        String selectedYear = TimeUtil.getStringByOffset(yearString, yearPattern, Calendar.YEAR, yearOffset);
        ibChartYearCenter.setText(selectedYear);
        selectedTime = selectedYear;
        mPresenter.loadYearChart();
    }


    /**
     * Initialized when the fragment is constructed, before any view exists.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new ChangeChartDateSetListener(this);

    @Override
    public RequestBody getRequestParams() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("deviceId", deviceId)
                .add("flag", "" + chartFlag)
                .add("stime", selectedTime);
        return builder.build();
    }

    /**
     * The handler, progressStep and counter are shared with waveRunnable, which is built with this
     * fragment and is posted from applyWaveValue.
     */
    Handler handler = new Handler();
    int progressStep = 0;
    Runnable waveRunnable = new WaveAnimationRunnable(this);


    @Override
    public void showOtherChart(ChangeChartOhterBean changeChartOhterBean) {
        if (!changeChartOhterBean.getMeta().isSuccess()) {
            showShortToast(changeChartOhterBean.getMeta().getMessage());
            return;
        }
        ChangeChartOhterBean.DataBean data = changeChartOhterBean.getData();
        applyWaveValue(data.getRealPower());
        showRealtimeValues(data);
    }

    int counter = 0;

    List<String> timeSlots;

    // labels for consecutive 5-minute slots starting at the given time
    List<String> buildTimeLabels(String time, int size) {
        // Returns null when timeSlots is empty, and an empty list when time matches no slot,
        // including a null time. A match at slot k takes slots k to k+size-1, stopping at the last
        // slot "20:55", e.g. start "20:50" with size 3 gives two labels.
        List<String> results = new ArrayList<>();
        if (CollectionUtils.isNullOrEmpty(timeSlots)) {
            return null;
        }
        for (int i = 0; i < timeSlots.size(); i++) {
            String s = timeSlots.get(i);
            // The match is exact text equality, so the start time must be zero-padded HH:mm.
            // "4:05" matches no slot, while "04:05" does.
            if (s.equals(time)) {
                for (int j = 0; j < size && i + j < timeSlots.size(); j++) {
                    results.add(timeSlots.get(i + j));
                }
                break;
            }
        }
        return results;
    }

    @Override
    public RequestBody getOtherRequestParams() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("deviceId", deviceId);
        return builder.build();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    void initTimeSlots() {
        // Builds 17 hours by 12 five-minute steps, which is 204 slots in time order. The slot at
        // HH:mm sits at index (HH-4)*12 + mm/5, so "08:30" is index 54.
        timeSlots = new ArrayList<>();
        String[] hours = {"04", "05", "06", "07", "08", "09",
                "10", "11", "12", "13", "14", "15"
                , "16", "17", "18", "19", "20"};
        String[] mins = {"00", "05", "10", "15", "20", "25", "30"
                , "35", "40", "45", "50", "55"};
        for (int i = 0; i < hours.length; i++) {
            for (int j = 0; j < mins.length; j++) {
                String time = hours[i] + ":" + mins[j];
                timeSlots.add(time);
            }
        }

    }

    private void applyWaveValue(double val) {
        // Truncates the value: 350.7 becomes 350, and the gauge maximum becomes 700. The model and
        // name texts come from the intent through format strings. Posting with zero delay queues
        // the animation on the handler's looper instead of running it inline.
        waveValue = (int) val;

        String type = getActivity().getIntent().getStringExtra("DEVICE_LIST_DEVICE_MODEL_KEY");
        tvChangeChartType.setText(String.format(BaseApplication.getAppResources().getString(R.string.device_list_device_model), type));
        String deviceName = getActivity().getIntent().getStringExtra("DEVICE_LIST_DEVICE_NAME_KEY");
        tvChangeChartDeviceName.setText(String.format(BaseApplication.getAppResources().getString(R.string.device_list_device_name), deviceName));

        waveProgress.setMaxProgress(waveValue * 2);
        handler.postDelayed(waveRunnable, 0);
    }

    private void showRealtimeValues(ChangeChartOhterBean.DataBean infoBean) {
        if (infoBean != null) {
            // Each tab's text shows a different figure: real power in w on the day tab, then the
            // day, month and year totals in kwh on the month, year and all tabs.
            tvChangeChartDay.setText(infoBean.getRealPower() + "w");
            tvChangeChartMonth.setText(infoBean.getDayGen() + "kwh");
            tvChangeChartYear.setText(infoBean.getMonthGen() + "kwh");
            tvChangeChartAll.setText(infoBean.getYearGen() + "kwh");
        }
    }

    //展示日图表
    void showDayChart() {
        // The day chart is redrawn only from the cache. Unlike the month and year tabs, nothing is
        // fetched when the cache is empty.
        changeDeviceChartDay.setVisibility(View.VISIBLE);
        changeDeviceChartMonth.setVisibility(View.GONE);
        changeDeviceChartYear.setVisibility(View.GONE);
        changeDeviceChartAll.setVisibility(View.GONE);

        rlChangeChartDay2.setVisibility(View.VISIBLE);
        rlChangeChartMonth2.setVisibility(View.GONE);
        rlChangeChartYear2.setVisibility(View.GONE);

        ivChangeChartDay.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_on));
        ivChangeChartMonth.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartYear.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartAll.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));

        if (!CollectionUtils.isNullOrEmpty(dayPowers) && !CollectionUtils.isNullOrEmpty(dayLabels)) {
            drawDayChart(dayLabels, dayPowers);
        }
    }

    //展示月图表
    void showMonthChart() {
        changeDeviceChartDay.setVisibility(View.GONE);
        changeDeviceChartMonth.setVisibility(View.VISIBLE);
        changeDeviceChartYear.setVisibility(View.GONE);
        changeDeviceChartAll.setVisibility(View.GONE);
        rlChangeChartDay2.setVisibility(View.GONE);
        rlChangeChartMonth2.setVisibility(View.VISIBLE);
        rlChangeChartYear2.setVisibility(View.GONE);
        ivChangeChartDay.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartMonth.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_on));
        ivChangeChartYear.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartAll.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));

        // A cached month is redrawn as it stands, even if it is a month the user navigated to
        // earlier. With no cache, the center is reset to the current month and moveMonth(0)
        // fetches it.
        if (!CollectionUtils.isNullOrEmpty(monthValues) && !CollectionUtils.isNullOrEmpty(monthLabels)) {
            drawBarChart(monthLabels, monthValues, changeDeviceChartMonth);
        } else {
            String currentMonth = TimeUtil.getCurrentDate(monthPattern);
            ibChartMonthCenter.setText(currentMonth);
            moveMonth(0);
        }
    }

    //展示年图表
    void showYearChart() {
        changeDeviceChartDay.setVisibility(View.GONE);
        changeDeviceChartMonth.setVisibility(View.GONE);
        changeDeviceChartYear.setVisibility(View.VISIBLE);
        changeDeviceChartAll.setVisibility(View.GONE);

        rlChangeChartDay2.setVisibility(View.GONE);
        rlChangeChartMonth2.setVisibility(View.GONE);
        rlChangeChartYear2.setVisibility(View.VISIBLE);

        ivChangeChartDay.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartMonth.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartYear.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_on));
        ivChangeChartAll.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));

        // The year tab follows the same rule: redraw the cache, or reset to the current year and
        // fetch.
        if (!CollectionUtils.isNullOrEmpty(yearValues) && !CollectionUtils.isNullOrEmpty(yearLabels)) {
            drawBarChart(yearLabels, yearValues, changeDeviceChartYear);
        } else {
            String currentYear = TimeUtil.getCurrentDate(yearPattern);
            ibChartYearCenter.setText(currentYear);
            moveYear(0);
        }
    }

    //展示所有年图表
    void showAllChart() {
        // The flag and the empty stime are set before the possible load, because getRequestParams
        // reads them. They are set even when the cached data is drawn instead.
        chartFlag = 4;
        selectedTime = "";
        changeDeviceChartDay.setVisibility(View.GONE);
        changeDeviceChartMonth.setVisibility(View.GONE);
        changeDeviceChartYear.setVisibility(View.GONE);
        changeDeviceChartAll.setVisibility(View.VISIBLE);

        rlChangeChartDay2.setVisibility(View.GONE);
        rlChangeChartMonth2.setVisibility(View.GONE);
        rlChangeChartYear2.setVisibility(View.GONE);

        ivChangeChartDay.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartMonth.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartYear.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_off));
        ivChangeChartAll.setImageDrawable(BaseApplication.getAppResources().getDrawable(R.drawable.icon_change_chart_on));

        if (!CollectionUtils.isNullOrEmpty(allValues) && !CollectionUtils.isNullOrEmpty(allLabels)) {
            drawBarChart(allLabels, allValues, changeDeviceChartAll);
        } else {
            mPresenter.loadAllChart();
        }
    }

    /**
     * The gesture callbacks are registered only on the day line chart, and all of them are empty.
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

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

}
