/*
 * Shows one power station's generation data: figures and a gauge from a station info request, a
 * day line chart, and month, year and all-time bar charts picked by four tabs. initView reads the
 * station id from the activity's intent and, when it is non-zero, sets up the line chart and asks
 * the presenter for station info; showStationInfo then binds the figures and starts the day chart.
 * Each request pairs a get...Params method, which reads powerId and the matching date field, with
 * a show... callback that fills that tab's label and value lists. Those lists act as a cache that
 * tab switches redraw instead of re-requesting. Date arrows and the day picker rewrite the shown
 * date, copy it into the date field and request again, and the bar chart is inflated from its
 * ViewStub on the first tab selection.
 */
package com.valnovik.device.ui.station.fragment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageButton;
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
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.home.bean.ChartAllBean;
import com.valnovik.device.ui.home.bean.ChartMonthBean;
import com.valnovik.device.ui.home.bean.ChartYearBean;
import com.valnovik.device.ui.home.bean.StationInfoBean;
import com.valnovik.device.ui.home.bean.TabEntity;
import com.valnovik.device.ui.home.contract.HomeContract;
import com.valnovik.device.ui.home.model.ChartModel;
import com.valnovik.device.ui.home.presenter.HomeDataPresenter;
import com.valnovik.device.ui.station.activity.ResetPowerActivity;
import com.valnovik.device.ui.station.bean.ResetParamsBean;
import com.valnovik.device.util.MyMarkerView;
import com.valnovik.device.widget.MyDashBoardView;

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
 * 厂站数据图表界面
 */
public class StationDatalFragment extends BaseFragment<HomeDataPresenter, ChartModel> implements OnTabSelectListener, OnChartGestureListener, OnChartValueSelectedListener, HomeContract.HomeView {
    /**
     * These fields are assigned directly by the generated binder in this package, so they stay
     * package-private. They are null before binding and after unbinding.
     */
    @Bind(R.id.rl_observal_actionbar)
    RelativeLayout rlObservalActionbar;//标题栏
    @Bind(R.id.tv_observal_today)
    TextView tvObservalToday;
    @Bind(R.id.dashiew_power_observal)
    MyDashBoardView dashViewPowerTwo;
    @Bind(R.id.tv_observal_earn)
    TextView tvObservalEarn;
    @Bind(R.id.observal_chart)
    LineChart observalChart;//日的表格

    /**
     * The bar chart starts as this stub. onTabSelect inflates it once and keeps the result in
     * barChart.
     */
    @Bind(R.id.observal_chart2)
    ViewStub viewStubBarChart;
    /**
     * Null until the first tab selection inflates the stub. showBarData and the month, year and
     * all-time callbacks dereference it, so they depend on that inflation having happened.
     */
    private BarChart barChart;
    @Bind(R.id.tv_observal_bottom_month)
    TextView tvObservalBottomMonth;//月充电数据
    @Bind(R.id.tv_observal_bottom_year)
    TextView tvObservalBottomYear;//年充电数据
    @Bind(R.id.tv_observal_bottom_capty)
    TextView tvObservalBottomCapty;//装机功率
    @Bind(R.id.tv_observal_bottom_co2)
    TextView tvObservalBottomCo2;//总共生产
    @Bind(R.id.tv_observal_bottom_save)
    TextView tvObservalBottomSave;//电费
    @Bind(R.id.tv_observal_bottom_cut)
    TextView tvObservalBottomCut;//林木
    @Bind(R.id.ib_observal_date_sub)
    RelativeLayout ibObservalDateSub;//天减
    @Bind(R.id.ib_observal_date_add)
    RelativeLayout ibObservalDateAdd;//天加
    @Bind(R.id.tv_observal_date_show)
    TextView tvObservalDateShow;//天显示
    @Bind(R.id.ll_observal_wrap_date)
    RelativeLayout llObservalWrapDate;//天容器
    @Bind(R.id.ib_observal_date_sub2)
    RelativeLayout ibObservalDateSub2;//月减
    @Bind(R.id.ib_observal_date_add2)
    RelativeLayout ibObservalDateAdd2;//月加
    @Bind(R.id.tv_observal_date_show2)
    TextView tvObservalDateShow2;//月显示
    @Bind(R.id.ll_observal_wrap_date2)
    RelativeLayout llObservalWrapDate2;//月容器
    @Bind(R.id.ib_observal_date_sub3)
    RelativeLayout ibObservalDateSub3;//年减
    @Bind(R.id.ib_observal_date_add3)
    RelativeLayout ibObservalDateAdd3;//年加
    @Bind(R.id.tv_observal_date_show3)
    TextView tvObservalDateShow3;//年显示
    @Bind(R.id.ll_observal_wrap_date3)
    RelativeLayout llObservalWrapDate3;//年容器
    @Bind(R.id.ib_power_observal_reset)
    ImageButton ibPowerObservalReset;
    @Bind(R.id.tab_observal_date_choose)
    CommonTabLayout tabObservalDateChoose;

    /**
     * Shows the day's charge total, formatted into a string resource by showChangeChartDay.
     */
    @Bind(R.id.tv_observal_charge_day_power)
    TextView tvObservalChargeDayPower;
    /**
     * 日充情况数据结果点集合
     */
    private List<String> dayLabels = new ArrayList<>();
    /**
     * Replaced, not cleared, by each day response: it first becomes a fresh empty list, then the
     * server's list when the response code is 200.
     */
    private List<Float> dayPowers = new ArrayList<>();
    /**
     * Filled by initTimeSlots with 204 HH:mm strings. sliceTimeLabels searches it, so it must be
     * built before the first day response arrives.
     */
    private List<String> timeSlots;
    /**
     * 月充情况数据结果点集合
     */
    private List<String> monthLabels = new ArrayList<>();
    private List<Float> monthPowers = new ArrayList<>();
    /**
     * 年充情况数据结果点集合
     */
    private List<String> yearLabels = new ArrayList<>();
    private List<Float> yearPowers = new ArrayList<>();
    /**
     * 累计数据结果点集合
     */
    private List<String> allLabels = new ArrayList<>();
    private List<Float> allPowers = new ArrayList<>();

    /**
     * Read by getRequestParams as stime. refreshDayChart and shiftDay set it from the shown day
     * text before each day request.
     */
    private String dayDate = "";//指定请求的哪一天的数据
    /**
     * Read by getChartMonthParams in monthPattern form. Set by the month tab and by shiftMonth
     * before each request.
     */
    private String monthDate = "";
    /**
     * Read by getChartYearParams in yearPattern form. Set by the year tab and by shiftYear before
     * each request.
     */
    private String yearDate = "";
    /**
     * Defaults to 0 when the intent has no such extra. initView then makes no request and sets up
     * neither the line chart nor the tabs.
     */
    int powerId;//电站id


    private static String dayPattern = "yyyy-MM-dd";
    private static String monthPattern = "yyyy-MM";
    private static String yearPattern = "yyyy";
    /**
     * Compared with the shown day text, so that today's total comes from todayGen rather than from
     * the day response.
     */
    private String todayDate;//今日日期
    /**
     * Set by bindStationInfo and shown, truncated to int, as the day total whenever the shown day
     * equals todayDate.
     */
    private double todayGen;//今日发电量

    //选项卡标题
    private int[] tabTexts = new int[]{R.string.frag_home_tab_text_1, R.string.frag_home_tab_text_2, R.string.frag_home_tab_text_3, R.string.frag_home_tab_text_4};
    /**
     * Filled once by initTabs from tabTexts. Their order fixes the positions onTabSelect switches
     * on: 0 day, 1 month, 2 year, 3 all.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * A ViewStub can be inflated only once, since it removes itself from its parent when inflated
     * and a second call throws. This flag keeps every tab branch from inflating it again.
     */
    private boolean barChartUninflated = true;//条形图是否尚未加载


    /**
     * The layout that holds every id the binder looks up; binding fails on any id it lacks.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_power_observable;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 日期选择对话框点击事件
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new StationDateSetListener(this);

    /**
     * The time slots are built and the day text is set before the station request. The response
     * path reaches sliceTimeLabels and reads the day text to choose dayDate, so both must be ready
     * first.
     */
    @Override
    protected void initView() {
        rlObservalActionbar.setVisibility(View.GONE);//隐藏标题栏

        //前端计算时间点集合
        initTimeSlots();

        //获取上一个页面传来的电站id
        Intent intent = getActivity().getIntent();
        powerId = intent.getIntExtra("STATION_LIST_POWE_ID", 0);
        LogUtils.logd("电站列表中每一项的powerid" + powerId);
        //获取今日的时间
        todayDate = TimeUtil.getCurrentDate(dayPattern);
        //在日的布局中，显示今日的日期
        tvObservalDateShow.setText(todayDate);

        //若powerId不为0
        if (powerId != 0) {
            // Styling is applied before requesting, so the first day data is drawn into an already
            // configured chart.
            initLineChart();
            mPresenter.requestStationInfo();//成功->日图表数据
            initTabs();
        }
    }

    /**
     * 初始化选项卡 显示不同的数据 绑定数据
     */
    private void initTabs() {
        //四个tab
        for (int i = 0; i < tabTexts.length; i++) {
            tabEntities.add(new TabEntity(BaseApplication.getAppContext().getString(tabTexts[i])));
        }
        tabObservalDateChoose.setTabData(tabEntities);
        tabObservalDateChoose.setOnTabSelectListener(this);
    }


    /**
     * 填充，初始化日的表格
     */
    private void initLineChart() {
        // Configured once. showLineData later swaps only the formatter, marker and values, so the
        // styling set here carries over to every data update.
        observalChart.setOnChartGestureListener(this);//设置手势监听
        observalChart.setOnChartValueSelectedListener(this);//设置点击监听
        //设置描述文本内容
        Description description = observalChart.getDescription();
        description.setEnabled(true);
        description.setText(BaseApplication.getAppContext().getString(R.string.frag_home_chart_time));

        //设置其他属性
        observalChart.getLegend().setEnabled(false);//隐藏比例块
        observalChart.setTouchEnabled(true);//设置是否触摸
        observalChart.setDragEnabled(true);//设置拖拽
        observalChart.setScaleEnabled(false);//设置缩放
        //设置双指缩放
        observalChart.setPinchZoom(true);
        //设置图表额外偏移
        observalChart.setExtraOffsets(10, 10, 10, 0);

        //左侧Y轴
        YAxis yAxisLeft = observalChart.getAxisLeft();//获取左侧Y轴内容
        yAxisLeft.setDrawLabels(true);//设置绘制标签
        yAxisLeft.setTextColor(BaseApplication.getAppContext().getColor(R.color.homecolor1));
        yAxisLeft.setDrawGridLines(true);//设置绘制网格线
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f);//绘制虚线网格
        yAxisLeft.setDrawZeroLine(false);//设置0线
        // Fixes the left axis floor at zero whatever the data's minimum, so the filled area always
        // starts at zero.
        yAxisLeft.setAxisMinimum(0f);//设置最小值

        //右侧Y轴
        YAxis rightAxis = observalChart.getAxisRight();
        rightAxis.setEnabled(false);//禁用右侧Y轴

        //X轴
        XAxis xAxis = observalChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴标签显示在图表的下边
        xAxis.setDrawGridLines(false);//不绘制X轴网格线
        xAxis.setDrawAxisLine(true);//绘制坐标轴
        xAxis.setTextSize(8);
        xAxis.setTextColor(Color.GRAY);//设置标签颜色
        xAxis.setAxisLineWidth(1f);
    }

    /**
     * 初始化条形
     */
    private void setupBarChart(BarChart chart) {
        chart.setOnChartValueSelectedListener(this);//设置点击监听
        chart.setDrawBarShadow(false);//竖形条目背景
        chart.setDrawValueAboveBar(true);//绘制数值在对应条目柱形的上方
        chart.getDescription().setEnabled(false);//图标标签
        chart.setMaxVisibleValueCount(60);//最多可见60
        chart.setPinchZoom(false);//捏合缩放
        chart.setScaleEnabled(false);//放大
        chart.setDrawGridBackground(false);

        XAxis xl = chart.getXAxis();//获取x轴内容
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);//x轴位置
        xl.setDrawGridLines(false);//禁用网格线
        // Keeps the label step at one x unit or more, and the bars sit at whole-number x values
        // equal to their list index. The label formatter is therefore asked only for whole
        // indices.
        xl.setGranularity(1f);
        xl.setLabelCount(7);//设置标签情况

        YAxis leftAxis = chart.getAxisLeft();//获取左侧Y轴内容
        leftAxis.setLabelCount(8, false); //设置标签数量
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);//最大值上方控留空间15%
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();//获取右侧标签（y轴）内容
        rightAxis.setEnabled(false);

        chart.getLegend().setEnabled(false);//禁用比例块
    }


    //设置数据
    private void showLineData(List<String> labels, List<Float> data) {

        XAxis xAxis = observalChart.getXAxis();
        // The formatter gets the same label list whose indices become the entries' x values below.
        xAxis.setValueFormatter(new StringListAxisFormatter(StationDatalFragment.this, labels));//设置X轴标签样式

        observalChart.invalidate();

        //设置自定义点击显示样式
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view, labels);
        mv.setChartView(observalChart);//setting the view to be shown inside the marker
        observalChart.setMarker(mv);

        ArrayList<Entry> values = new ArrayList<>();

        // Entry x is the list index and its data is the label, so points past the last label
        // are left out.
        for (int i = 0; i < data.size() && i < labels.size(); i++) {
            Entry entry = new Entry(i, data.get(i), labels.get(i));
            values.add(entry);
        }

        // After setValues, notifyDataChanged recomputes the data's bounds and notifyDataSetChanged
        // makes the chart recompute its axes from them. Without both, the chart keeps the previous
        // ranges.
        if (observalChart.getData() != null && observalChart.getData().getDataSetCount() > 0) {
            //当图表存在，更新数据
            ((LineDataSet) observalChart.getData().getDataSetByIndex(0)).setValues(values);
            observalChart.getData().notifyDataChanged();//一般用于更新数据内容的时候
            observalChart.notifyDataSetChanged();
        } else {
            //创建一个数据集，并给它一个类型和显示

            LineDataSet set1 = new LineDataSet(values, "实时功率(W)");
            set1.setDrawFilled(true);//绘制区域
            set1.setColor(BaseApplication.getAppContext().getColor(R.color.homecolor1));//设置曲线颜色
            set1.setDrawCircles(false);//线上圆
            set1.setDrawValues(false);//设置折线数据是否显示

            LineData lineData = new LineData(set1);
            observalChart.setData(lineData);

            // Only the first data set is animated; updates redraw without animation.
            observalChart.animateX(1000);
        }
    }


    /**
     * Draws month, year or all-time data on the bar chart, one bar per value at x equal to its
     * index. Unlike showLineData, it does not cap the entries at the label count. It reuses the
     * first data set when one exists, and both paths pick the bar width from the number of bars.
     */
    private void showBarData(List<String> labels, List<Float> data) {
        barChart.setNoDataText("无数据");
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new ListAxisFormatter(StationDatalFragment.this, labels));//设置X轴标签样式

        barChart.invalidate();

        //设置自定义点击显示样式
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view, labels);
        mv.setChartView(barChart);//setting the view to be shown inside the marker
        barChart.setMarker(mv);

        //值设置
        ArrayList<BarEntry> values = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            BarEntry entry = new BarEntry(i, data.get(i));
            values.add(entry);
        }
        // Bar width is in x units, with bars one unit apart. Up to 8 bars get 0.2, more get 0.9:
        // for example, 3 yearly totals give 0.2, while 12 months or 30 days give 0.9.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            ((BarDataSet) barChart.getData().getDataSetByIndex(0)).setValues(values);
            //手动设置条形宽度
            if(values.size()<=8){
                barChart.getData().setBarWidth(0.2f);//控制宽度太的问题
            }else{
                barChart.getData().setBarWidth(0.9f);//控制宽度太的问题
            }

            barChart.getData().notifyDataChanged();//一般用于更新数据内容的时候
            barChart.notifyDataSetChanged();

        } else {
            BarDataSet set = new BarDataSet(values, "");
            set.setDrawIcons(false);
            set.setDrawValues(false);
            set.setColors(new int[]{ColorTemplate.rgb("#1a5cc0")});

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData barData = new BarData(dataSets);
            barData.setValueTextSize(10f);
            //设置条形宽度
            if(values.size()<=8){
                barData.setBarWidth(0.2f);//控制宽度太的问题
            }else{
                barData.setBarWidth(0.9f);//控制宽度太的问题
            }
            barChart.setData(barData);
        }
    }

    @OnClick({R.id.ib_power_observal_reset, R.id.ib_observal_date_sub, R.id.tv_observal_date_show, R.id.ib_observal_date_add, R.id.ib_observal_date_sub2, R.id.ib_observal_date_add2, R.id.ib_observal_date_sub3, R.id.ib_observal_date_add3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Does nothing until bindStationInfo has created resetParams. The receiver is
            // registered before the reset screen starts, so the fragment is already listening
            // while that screen is shown.
            case R.id.ib_power_observal_reset://重置电站
                LogUtils.logd(String.valueOf(resetParams));
                if (resetParams != null) {
                    registerResetReceiver();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stationdatafragment.resetpower.params", resetParams);
                    startActivity(ResetPowerActivity.class, bundle);
                }
                break;
            case R.id.ib_observal_date_sub://天减
                shiftDay(-1);
                break;
            case R.id.tv_observal_date_show://天显示
                showDatePicker();
                break;
            case R.id.ib_observal_date_add://天加
                //将展示时间的字符串进行加一天然后改变文本
                shiftDay(1);
                break;
            case R.id.ib_observal_date_sub2://月减
                shiftMonth(-1);
                break;
            case R.id.ib_observal_date_add2://月加
                shiftMonth(1);
                break;
            case R.id.ib_observal_date_sub3://年减
                shiftYear(-1);
                break;
            case R.id.ib_observal_date_add3://年加
                shiftYear(1);
                break;
        }
    }

    /**
     * 刷新日的表格数据
     */
    private void refreshDayChart() {
        showDateLayout(llObservalWrapDate);//显示日期图标的布局

        if (dayLabels.size() == 0 && dayPowers.size() == 0) {
            //页面中值，作为本次请求的时间。
            dayDate = tvObservalDateShow.getText().toString().trim();
            mPresenter.requestChartDay();
        } else {
            showLineData(dayLabels, dayPowers);
            observalChart.invalidate();
        }

    }

    /**
     * 展示相应布局
     */
    private void showDateLayout(RelativeLayout rl) {
        llObservalWrapDate.setVisibility(View.GONE);
        llObservalWrapDate2.setVisibility(View.GONE);
        llObservalWrapDate3.setVisibility(View.GONE);
        if (rl != null) {
            rl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示日期选择器，天选择器
     */
    private void showDatePicker() {
        String[] dateArray = tvObservalDateShow.getText().toString().split("-");
        int dialogYear = Integer.parseInt(dateArray[0]);
        int dialogMonth = Integer.parseInt(dateArray[1]) - 1;//In DatePicker the months are 0-based
        int dialogDay = Integer.parseInt(dateArray[2]);

        StationDatePickerDialog datePickerDialog = new StationDatePickerDialog(this, getActivity(), dateSetListener,
                dialogYear, dialogMonth, dialogDay);
        datePickerDialog.show();
    }


    /**
     * 时间偏移
     *
     */
    final void shiftDay(int delta) {
        String stringDate = tvObservalDateShow.getText().toString();
        String stringByOffset = TimeUtil.getStringByOffset(stringDate, dayPattern, Calendar.DAY_OF_MONTH, delta);
        tvObservalDateShow.setText(stringByOffset);

        //page show time
        dayDate = stringByOffset;
        //重新请求 修改dayDate
        mPresenter.requestChartDay();
    }

    /**
     * 时间偏移
     */
    public void shiftMonth(int delta) {
        String stringDate = tvObservalDateShow2.getText().toString();
        String stringByOffset = TimeUtil.getStringByOffset(stringDate, monthPattern, Calendar.MONTH, delta);
        tvObservalDateShow2.setText(stringByOffset);

        //page show time
        monthDate = stringByOffset;
        //重新请求 修改monthDate
        mPresenter.requestChartMonth();
    }


    /**
     * 时间偏移
     */
    public void shiftYear(int delta) {
        String stringDate = tvObservalDateShow3.getText().toString();
        String stringByOffset = TimeUtil.getStringByOffset(stringDate, yearPattern, Calendar.YEAR, delta);
        tvObservalDateShow3.setText(stringByOffset);

        //page show time
        yearDate = stringByOffset;
        //重新请求 修改yearDate
        mPresenter.requestChartYear();
    }


    //日图表请求参数
    @Override
    public RequestBody getRequestParams() {
        FormBody.Builder param = new FormBody.Builder()//建造者模式
                .add("powerId", "" + powerId)
                .add("stime", dayDate);

        return param.build();
    }

    @Override
    public RequestBody getChartMonthParams() {
        return new FormBody.Builder()//建造者模式
                .add("type", "1")
                .add("powerId", "" + powerId)
                .add("stime", monthDate).build();
    }



    @Override
    public void showChangeChartDay(ChangeChartDayBean bean) {
        LogUtils.logd(bean.toString());

        dayPowers = new ArrayList<>();//每次请求都要进行刷新
        if (bean.getMeta().isSuccess() == true) {//success
            int day = bean.getData().getDay();

            int dayPower = 0;

            if (todayDate.equals(tvObservalDateShow.getText().toString())) {
                dayPower = (int) todayGen;
            } else {
                dayPower = day;
            }
            tvObservalChargeDayPower.setText(String.format(BaseApplication.getAppContext().getString(R.string.act_observal_day_charge_power), "" + dayPower));
            // Values are taken only when response_code is 200. Otherwise dayPowers stays empty and
            // the chart is cleared below.
            if (bean.getData().getResponse_code() == 200) {
                dayPowers = bean.getData().getRealpower();
            }
            String startTime = bean.getData().getStartTime();//从服务器获取的时间点
            if (!TextUtils.isEmpty(startTime)) {
                // Keeps characters 11 to 15, the HH:mm part of a yyyy-MM-dd HH:mm... string; a
                // start time ending in 06:00:00 gives 06:00, and a shorter string throws. An empty
                // or unmatched start gives an empty label list, so the chart is cleared.
                startTime = bean.getData().getStartTime().substring(11, 16);//切割从服务器获得的时间点
            }
            //根据起始时间点和数据条数，获取切割的label集合
            if (!CollectionUtils.isNullOrEmpty(dayPowers)) {
                // When the start is late, the labels run out before the values. A start of 20:50
                // with 10 values yields only 20:50 and 20:55, and showLineData then draws just
                // those 2 points.
                dayLabels = sliceTimeLabels(startTime, dayPowers.size());
            }
            if (!CollectionUtils.isNullOrEmpty(dayPowers) && !CollectionUtils.isNullOrEmpty(dayLabels)) {
                showLineData(dayLabels, dayPowers);
                observalChart.invalidate();
            } else {
                observalChart.clearValues();
            }

        } else {//failed
            observalChart.setNoDataText("暂无数据");
            dayLabels.clear();
            observalChart.clearValues();
        }
    }

    /**
     * 一天的 时间点：从起始时间点开始截取 times 个时间标签
     */
    List<String> sliceTimeLabels(String startTime, int times) {

        List<String> timeSet = new ArrayList<>();

        if (!CollectionUtils.isNullOrEmpty(timeSlots)) {
            for (int i = 0; i < timeSlots.size(); i++) {
                String timeSlot = timeSlots.get(i);
                if (timeSlot.equals(startTime)) {
                    // Takes times consecutive slots starting at the match. Start 06:00 is index
                    // (6-4)*12 = 24, so 3 points give 06:00, 06:05 and 06:10. It stops at the
                    // last slot, 20:55 at index 203.
                    for (int j = 0; j < times && i + j < timeSlots.size(); j++) {
                        timeSet.add(timeSlots.get(i + j));
                    }
                    break;
                }
            }
        } else {
            return null;
        }
        return timeSet;
    }


    /**
     * 04:00 到 20:55 每 5 分钟一个时间点
     */
    void initTimeSlots() {
        timeSlots = new ArrayList<>();
        String[] hours = new String[]{"04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
        String[] minutes = new String[]{"00", "05", "10", "15", "20", "25", "30", "35", "40", "45", "50", "55"};
        for (int i = 0; i < hours.length; i++)
            for (int j = 0; j < minutes.length; j++) {
                timeSlots.add(hours[i] + ":" + minutes[j]);
            }
    }

    @Override
    public void showChartMonth(ChartMonthBean bean) {
        LogUtils.logd("chartMonthBean" + bean);
        if (bean.getMeta().isSuccess() == true) {//success
            monthLabels.clear();
            monthPowers.clear();

            List data = bean.getData();
            for (int i = 0; i < data.size(); ++i) {
                monthLabels.add((i + 1) + "日");
                ((List) monthPowers).add(data.get(i));
            }


        } else {//failed
            showShortToast(R.string.act_observal_day_failed);
        }
        // Drawn when either list has items, which after a failure means the previous data;
        // otherwise (an empty month) the chart is cleared.
        if (monthLabels.size() != 0 || monthPowers.size() != 0) {
            showBarData(monthLabels, monthPowers);
            observalChart.invalidate();
        } else {
            barChart.clearValues();
        }
    }

    @Override
    public RequestBody getChartYearParams() {
        return new FormBody.Builder()//建造者模式
                .add("type", "2")
                .add("powerId", "" + powerId)
                .add("stime", yearDate).build();
    }

    @Override
    public void showChartYear(ChartYearBean bean) {
        LogUtils.logd(bean.toString());
        if (bean.getMeta().isSuccess() == true) {//success
            yearLabels.clear();
            yearPowers.clear();

            List data = bean.getData();
            for (int i = 0; i < data.size(); ++i) {
                yearLabels.add((i + 1) + "月");
                ((List) yearPowers).add(data.get(i));
            }
        } else {
            showShortToast(R.string.act_observal_day_failed);
        }
        if (yearLabels.size() != 0 || yearPowers.size() != 0) {
            showBarData(yearLabels, yearPowers);
            observalChart.invalidate();
        } else {
            barChart.clearValues();
        }
    }

    @Override
    public RequestBody getChartAllParams() {
        return new FormBody.Builder()//建造者模式
                .add("type", "3")
                .add("powerId", "" + powerId)
                .add("stime", "").build();
    }

    @Override
    public void showChartAll(ChartAllBean cb) {
        LogUtils.logd("chartAllBean:" + cb.toString());
        if (cb.getMeta().isSuccess() == true) {//success

            allLabels.clear();
            allPowers.clear();
            List<ChartAllBean.DataBean> data = cb.getData();
            for (int i = 0; i < data.size(); ++i) {
                ChartAllBean.DataBean dataBean = data.get(i);
                allLabels.add(dataBean.getStime() + "年");
                allPowers.add(Float.parseFloat(dataBean.getAttribValue()));
            }
        } else {
            showShortToast(R.string.act_observal_day_failed);
        }

        if (allLabels.size() != 0 || allPowers.size() != 0) {
            showBarData(allLabels, allPowers);
            observalChart.invalidate();
        }
    }

    @Override
    public void showAlarmMsg(AlarmMsgBean alarmMsgBean) {

    }

    @Override
    public RequestBody getAlarmParams() {
        return null;
    }

    @Override
    public RequestBody getStationParams() {
        return new FormBody.Builder().add("powerId", "" + powerId).build();
    }


    @Override
    public void showStationInfo(StationInfoBean stationInfoBean) {
        LogUtils.logd(stationInfoBean.toString());
        if (stationInfoBean.getMeta().isSuccess() == true) {//success
            bindStationInfo(stationInfoBean);
            refreshDayChart();//刷新日的 表格
        } else {//failed
            showShortToast(R.string.app_net_error);
        }
    }

    /**
     * 选项卡单机监听事件
     */
    @Override
    public void onTabSelect(int position) {
        switch (position) {
            case 0://日
                if (barChartUninflated) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    setupBarChart(barChart);
                    barChartUninflated = false;
                }
                observalChart.setVisibility(View.VISIBLE);
                barChart.setVisibility(View.GONE);
                refreshDayChart();

                break;
            case 1://月
                if (barChartUninflated) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    setupBarChart(barChart);
                    barChartUninflated = false;
                }
                observalChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);

                showDateLayout(llObservalWrapDate2);
                if (monthLabels.size() == 0 && monthPowers.size() == 0) {
                    String currentDate = TimeUtil.getCurrentDate(monthPattern);
                    tvObservalDateShow2.setText(currentDate);
                    monthDate = currentDate;
                    mPresenter.requestChartMonth();
                } else {
                    showBarData(monthLabels, monthPowers);
                    observalChart.invalidate();
                }
                break;
            case 2://年
                if (barChartUninflated) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    setupBarChart(barChart);
                    barChartUninflated = false;
                }
                observalChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);

                showDateLayout(llObservalWrapDate3);
                if (yearLabels.size() == 0 && yearPowers.size() == 0) {
                    yearDate = TimeUtil.getCurrentDate(yearPattern);
                    tvObservalDateShow3.setText(yearDate);
                    mPresenter.requestChartYear();
                } else {
                    showBarData(yearLabels, yearPowers);
                    observalChart.invalidate();
                }
                break;
            case 3://所有
                if (barChartUninflated) {
                    barChart = (BarChart) viewStubBarChart.inflate();
                    setupBarChart(barChart);
                    barChartUninflated = false;
                }
                observalChart.setVisibility(View.GONE);
                barChart.setVisibility(View.VISIBLE);

                showDateLayout(null);
                if (allLabels.size() == 0 && allPowers.size() == 0) {
                    mPresenter.requestChartAll();
                } else {
                    showBarData(allLabels, allPowers);
                    observalChart.invalidate();
                }
                break;
        }
    }

    @Override
    public void onTabReselect(int position) {


    }

    /**
     * Null until the first reset click. The null check in registerResetReceiver keeps it
     * registered at most once.
     */
    private ResetPowerReceiver resetReceiver;
    /**
     * Created anew by bindStationInfo on each successful info response. While it is null, the
     * reset button does nothing.
     */
    private ResetParamsBean resetParams;//重置电站 其中用到的电站参数

    /**
     * 注册重置 数据
     */
    private void registerResetReceiver() {
        if (resetReceiver != null) return;
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.valnovik.device.ui.station.activity.resetPoweractivity");
        resetReceiver = new ResetPowerReceiver();
        getActivity().registerReceiver(resetReceiver, filter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resetReceiver != null) {
            getActivity().unregisterReceiver(resetReceiver);
        }

    }

    /**
     * An inner class so that it can reach mPresenter. Any broadcast with the filtered action
     * re-requests station info, which rebinds the figures through showStationInfo.
     */
    private class ResetPowerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //重新请求电站信息
            mPresenter.requestStationInfo();
        }
    }


    /**
     * 刷新资料
     */
    private void bindStationInfo(StationInfoBean stationInfoBean) {
        resetParams = new ResetParamsBean();

        StationInfoBean.DataBeanX data = stationInfoBean.getData();

        //收益
        tvObservalEarn.setText(data.getEarnings() + "元");
        //收益对应的那些属性
        tvObservalBottomCut.setText("" + data.getForest());
        tvObservalBottomSave.setText("" + data.getTotalEarning());

        //本日瞬时功率和仪表盘
        StationInfoBean.DataBeanX.DataBean dataBean = data.getData();
        resetParams.setPowerName(dataBean.getPowerName());
        resetParams.setPowerId(dataBean.getPowerId());
        tvObservalBottomCapty.setText("" + dataBean.getPowerCap());//装机功率
        resetParams.setPowerCap(dataBean.getPowerCap() + "");//装机功率
        resetParams.setElecPrice(dataBean.getElecPrice());
        resetParams.setPowerLoc(dataBean.getPowerDes());

        //展示本日发电量
        tvObservalToday.setText(dataBean.getDayGen() + "kWh");
        todayGen = dataBean.getDayGen();
        //发电量和相关内容
        tvObservalBottomMonth.setText("" + dataBean.getMonthGen());
        tvObservalBottomYear.setText("" + dataBean.getYearGen());//年发电量
        tvObservalBottomCo2.setText("" + dataBean.getTotalGen());

        //设置仪表最大值
        int powerCap = (int) dataBean.getPowerCap();//装机功率 仪表最大范围
        double realPower = dataBean.getRealPower();
        realPower /= 1000;//转化为千瓦
        // With no capacity, the maximum is twice the real power in kilowatts, rounded up. 3500 W
        // gives 3.5, then 7; 300 W gives 1.
        if (powerCap == 0)//装机功率0
            powerCap = (int) Math.ceil(realPower * 2);
        //仪表最大度数
        dashViewPowerTwo.setmMax(powerCap);
        //仪表当前的
        dashViewPowerTwo.setCurrentValue((float) realPower);
    }


    /**
     * These gesture callbacks are required by OnChartGestureListener, which initLineChart
     * registers. Each one, like the value-selection and loading callbacks below, has an empty
     * body.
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

    /**
     * 设置点击监听
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void showLoading(String msg) {


    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
    }
}
