/*
 * Checks the main screen's overview page and the alarm list against the local server. Most tests
 * log in through the login screen and wait until the day's power figure is filled; others store a
 * station id and build MainActivity directly, to control when its requests run or to point it at
 * an unknown station or a stopped server. The helpers read chart entries and axis labels, find the
 * bar chart that replaces a view stub beside the line chart, and lay out lists so their rows are
 * bound; clickAndRedraw waits for a new first chart entry so each step sees the answer to its own
 * request.
 */
package com.valnovik.device.home;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.alarm.act.AlarmMsgActivity;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.home.bean.StationInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Year;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kstar.mycommon.commonutils.SPUtils;
import okhttp3.FormBody;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class HomeTest extends ServerTest {

    /** Logs in as lihua (station 101) and returns the main screen once its overview has loaded. */
    static MainActivity login() {
        MainActivity main = login("lihua", "lihua2017");
        // An empty charge-power text means the overview's answers have not been applied yet.
        waitUntil(() -> !text(main, R.id.tv_observal_charge_day_power).isEmpty());
        return main;
    }

    static View tab(Activity activity, int tabs, int i) {
        // Tab bars here are ViewGroups whose i-th child is the i-th tab.
        return ((ViewGroup) activity.findViewById(tabs)).getChildAt(i);
    }

    static Object firstEntry(Chart chart) {
        // The first entry of the first data set, or null when the chart has no data.
        return chart.getData() == null ? null : chart.getData().getDataSetByIndex(0).getEntryForIndex(0);
    }

    /** Clicks the view and waits until the chart has been drawn again from the answer. */
    static void clickAndRedraw(View view, Chart chart) {
        Object before = firstEntry(chart);
        click(view);
        // Compares by identity, so an answer with the same numbers still counts as a redraw once a
        // new entry object is drawn.
        waitUntil(() -> firstEntry(chart) != before);
    }

    static int entries(Chart chart) {
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    static String xLabel(Chart chart, int x) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    /** The bar chart that the overview's view stub becomes, next to the day chart. */
    static BarChart barChart(Activity main) {
        View line = main.findViewById(R.id.observal_chart);
        ViewGroup parent = (ViewGroup) line.getParent();
        // The bar chart is the sibling right after the line chart in the same parent.
        return (BarChart) parent.getChildAt(parent.indexOfChild(line) + 1);
    }

    static View row(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String rowText(RecyclerView list, int i, int id) {
        return ((TextView) row(list, i).findViewById(id)).getText().toString();
    }

    @Test
    public void tabsAndPagerMoveTogetherAndPagesLoadWhenShown() {
        MainActivity main = login();
        CommonTabLayout tabs = (CommonTabLayout) main.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main);
        assertEquals("Me", ((TextView) tabs.getChildAt(3)).getText().toString());
        RecyclerView stations = (RecyclerView) main.findViewById(R.id.recy_powerlist);
        // The station page has loaded nothing until its tab is shown.
        assertEquals(0, stations.getAdapter().getItemCount());
        click(tabs.getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        // Clicking tab 1 moves the pager, and showing the page loads the single station.
        waitUntil(() -> stations.getAdapter().getItemCount() == 1);
        RecyclerView devices = (RecyclerView) main.findViewById(R.id.recy_devicelist);
        assertEquals(0, devices.getAdapter().getItemCount());
        // Moving the pager directly must move the tab bar too, and showing the device page loads
        // its three rows.
        pager.setCurrentItem(2);
        assertEquals(2, tabs.getCurrentTab());
        waitUntil(() -> devices.getAdapter().getItemCount() == 3);
    }

    @Test
    public void overviewShowsTheStationsFiguresAndOpenAlarms() {
        // the requests wait for the test, so that the loading dialog is seen between the joined load's answers
        TestScheduler io = new TestScheduler();
        // The hook replaces the io scheduler that requests subscribe on, so a request only runs
        // when triggerActions is called.
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
        SPUtils.setSharedIntData(RuntimeEnvironment.getApplication(), "com.valnovik.login.powerid", 101);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Resetting here keeps the hook from reaching other tests.
        RxJavaHooks.reset();
        for (int answer = 0; answer < 3; answer++) {  // station, alarms, day curve, one after another
            // Before each answer the loading dialog must still be showing; triggerActions runs the
            // queued request and idling delivers its result.
            assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
            io.triggerActions();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Only after the third answer is the dialog closed.
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
        // Fetches the same station info directly and blocking, so the expected figures come from
        // the server's data rather than from copies in the test.
        StationInfoBean.DataBeanX info = ApiClient.getService(1).getStationInfo(ApiClient.getCacheControl(),
                new FormBody.Builder().add("powerId", "101").build()).toBlocking().first().getData();
        StationInfoBean.DataBeanX.DataBean station = info.getData();
        assertEquals(main.getString(R.string.frag_home_top_earnings, "" + info.getEarnings()), text(main, R.id.tv_observal_earn));
        assertEquals(main.getString(R.string.frag_home_top_day_gen, "" + station.getDayGen()), text(main, R.id.tv_observal_today));
        // The charge-power text gets the day's generation cut to a whole number, so 12.7 would
        // show as 12.
        assertEquals(main.getString(R.string.act_observal_day_charge_power, "" + (int) station.getDayGen()),
                text(main, R.id.tv_observal_charge_day_power));
        assertEquals("" + station.getMonthGen(), text(main, R.id.tv_observal_bottom_month));
        assertEquals("" + station.getYearGen(), text(main, R.id.tv_observal_bottom_year));
        assertEquals("" + station.getTotalGen(), text(main, R.id.tv_observal_bottom_co2));
        assertEquals("" + info.getTotalEarning(), text(main, R.id.tv_observal_bottom_save));
        assertEquals("" + info.getForest(), text(main, R.id.tv_observal_bottom_cut));
        assertEquals("10.0", text(main, R.id.tv_observal_bottom_capty));
        // four of the eight alarms are not recovered; the "通讯连接" one is not counted
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_observal_alarm).getVisibility());
        assertEquals("3", text(main, R.id.tv_observal_alarmcount));

        click(main.findViewById(R.id.ib_observal_msg));
        // The message icon opens the alarm list.
        follow(main, AlarmMsgActivity.class);
    }

    @Test
    public void dayCurveFollowsPrevNextAndThePicker() {
        MainActivity main = login();
        LineChart line = (LineChart) main.findViewById(R.id.observal_chart);
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), text(main, R.id.tv_observal_date_show));

        clickAndRedraw(main.findViewById(R.id.ib_observal_date_sub), line);
        assertEquals(today.minusDays(1).toString(), text(main, R.id.tv_observal_date_show));
        assertEquals(169, entries(line));  // 05:00 to 19:00, every 5 minutes
        assertEquals("05:00", xLabel(line, 0));
        // Index 168 is the last of the 169 points: 14 hours of 12 five-minute steps.
        assertEquals("19:00", xLabel(line, 168));

        // the station's first collector began reporting 520 days ago
        LocalDate before = today.minusDays(521);
        click(main.findViewById(R.id.tv_observal_date_show));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's month is zero based.
        picker.updateDate(before.getYear(), before.getMonthValue() - 1, before.getDayOfMonth());
        clickAndRedraw(picker.getButton(DialogInterface.BUTTON_POSITIVE), line);
        assertEquals(before.toString(), text(main, R.id.tv_observal_date_show));
        // A day before any reports leaves the chart without data and the charge power at 0.
        assertNull(line.getData());
        assertEquals(main.getString(R.string.act_observal_day_charge_power, "0"), text(main, R.id.tv_observal_charge_day_power));

        // The next day is the first reporting day, with the full 169 points.
        clickAndRedraw(main.findViewById(R.id.ib_observal_date_add), line);
        assertEquals(before.plusDays(1).toString(), text(main, R.id.tv_observal_date_show));
        assertEquals(169, entries(line));
    }

    @Test
    public void barsPerDayMonthAndYear() {
        MainActivity main = login();
        // Tab 1 of the date chooser switches to the month bars.
        click(tab(main, R.id.tab_observal_date_choose, 1));
        BarChart bars = barChart(main);
        waitUntil(() -> entries(bars) > 0);
        assertEquals(YearMonth.now().toString(), text(main, R.id.tv_observal_date_show2));
        // One bar per day of the month, labelled from 1日.
        assertEquals(YearMonth.now().lengthOfMonth(), entries(bars));
        assertEquals("1日", xLabel(bars, 0));
        clickAndRedraw(main.findViewById(R.id.ib_observal_date_sub2), bars);
        YearMonth last = YearMonth.now().minusMonths(1);
        assertEquals(last.toString(), text(main, R.id.tv_observal_date_show2));
        // Last month's own day count, which may differ from this month's.
        assertEquals(last.lengthOfMonth(), entries(bars));

        // Tab 2 shows twelve month bars for the current year.
        clickAndRedraw(tab(main, R.id.tab_observal_date_choose, 2), bars);
        assertEquals(Year.now().toString(), text(main, R.id.tv_observal_date_show3));
        assertEquals(12, entries(bars));
        assertEquals("12月", xLabel(bars, 11));
        clickAndRedraw(main.findViewById(R.id.ib_observal_date_add3), bars);
        assertEquals(Year.now().plusYears(1).toString(), text(main, R.id.tv_observal_date_show3));
        assertEquals(0, entries(bars));  // a year to come has no months

        clickAndRedraw(tab(main, R.id.tab_observal_date_choose, 3), bars);
        // first is the year of the first reporting day, 520 days back; there is one bar per year
        // up to now.
        int first = LocalDate.now().minusDays(520).getYear();
        assertEquals(Year.now().getValue() - first + 1, entries(bars));
        // The bars start with the first year.
        assertEquals(first + "年", xLabel(bars, 0));
    }

    @Test
    public void alarmListShowsEachTabsAlarms() {
        MainActivity main = login();
        click(main.findViewById(R.id.ib_observal_msg));
        AlarmMsgActivity alarms = follow(main, AlarmMsgActivity.class);
        RecyclerView list = (RecyclerView) alarms.findViewById(R.id.recy_alarm_msg);
        // all eight alarms, less the two "通讯连接" ones, newest first
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
        assertEquals("2号逆变器", rowText(list, 0, R.id.tv_alarm_device_name));
        assertEquals("直流过压", rowText(list, 0, R.id.tv_alarm_attribName));
        assertEquals("[低级报警]", rowText(list, 0, R.id.tv_alarm_level));
        assertEquals(LocalDate.now() + " 10:15:00", rowText(list, 0, R.id.tv_alarm_time));
        assertEquals("未修复", rowText(list, 0, R.id.tv_alarm_status));
        // The status background is checked by the resource id it was created from.
        assertEquals(R.drawable.bg_item_alarm_2,
                Shadows.shadowOf(row(list, 0).findViewById(R.id.rl_alarm_status).getBackground()).getCreatedFromResId());

        // Tab 1 keeps only the three unrecovered alarms.
        click(tab(alarms, R.id.tab_alarm_msg, 1));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("直流过压", "机内温度过高", "电网过频"), column(list, 3, R.id.tv_alarm_attribName));
        assertEquals(Collections.nCopies(3, "未修复"), column(list, 3, R.id.tv_alarm_status));

        // Tab 2 keeps the three recovered ones, with a different level and background.
        click(tab(alarms, R.id.tab_alarm_msg, 2));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("绝缘阻抗低", "电网欠压", "风扇故障"), column(list, 3, R.id.tv_alarm_attribName));
        assertEquals(Collections.nCopies(3, "已修复"), column(list, 3, R.id.tv_alarm_status));
        assertEquals("[中级报警]", rowText(list, 0, R.id.tv_alarm_level));
        assertEquals(R.drawable.bg_item_alarm_0,
                Shadows.shadowOf(row(list, 0).findViewById(R.id.rl_alarm_status).getBackground()).getCreatedFromResId());
    }

    @Test
    public void dealerStationsAlarmWithoutANameLateDayAndMonthToCome() {
        MainActivity main = login("sunshine", "dealer888");
        waitUntil(() -> !text(main, R.id.tv_observal_charge_day_power).isEmpty());
        assertEquals("3", text(main, R.id.tv_observal_alarmcount));  // one of the three has no name
        LineChart line = (LineChart) main.findViewById(R.id.observal_chart);
        clickAndRedraw(main.findViewById(R.id.ib_observal_date_sub), line);
        assertEquals(157, entries(line));  // its day starts at 07:55; the points after 20:55 have no slot
        // From 07:55 to 20:55 is 156 five-minute steps, so the 157 points end at index 156.
        assertEquals("20:55", xLabel(line, 156));

        click(tab(main, R.id.tab_observal_date_choose, 1));
        BarChart bars = barChart(main);
        waitUntil(() -> entries(bars) > 0);
        click(main.findViewById(R.id.ib_observal_date_add2));
        waitUntil(() -> entries(bars) == 0);  // a month to come has no days

        click(main.findViewById(R.id.ib_observal_msg));
        RecyclerView list = (RecyclerView) follow(main, AlarmMsgActivity.class).findViewById(R.id.recy_alarm_msg);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);  // five, less "通讯连接"
    }

    static List<String> column(RecyclerView list, int rows, int id) {
        // Measuring and laying out in a 1000 × 4000 box binds the rows so their holders can be
        // looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows; i++) texts.add(rowText(list, i, id));
        return texts;
    }

    @Test
    public void unknownStationGetsFailedAndEmptyAnswers() {
        // A station id the server does not know.
        SPUtils.setSharedIntData(RuntimeEnvironment.getApplication(), "com.valnovik.login.powerid", 999);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The overview's failure shows the app's network-error string as a toast.
        waitForToast(main.getString(R.string.app_net_error));
        waitUntil(() -> !ShadowProgressDialog.getLatestDialog().isShowing());  // once all three have answered
        // With no alarms answered, the alarm bar stays hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rl_observal_alarm).getVisibility());

        click(tab(main, R.id.tab_observal_date_choose, 1));
        waitForToast(main.getString(R.string.act_observal_day_failed));
        // The month request fails too, leaving the bar chart without data.
        assertNull(barChart(main).getData());

        click(main.findViewById(R.id.ib_observal_msg));
        AlarmMsgActivity alarms = follow(main, AlarmMsgActivity.class);
        waitForToast(main.getString(R.string.act_alarm_toast_no_data));
        // No alarms means no adapter is set on the list.
        assertNull(((RecyclerView) alarms.findViewById(R.id.recy_alarm_msg)).getAdapter());
    }

    @Test
    public void failedLoadClosesTheLoadingDialog() {
        SPUtils.setSharedIntData(RuntimeEnvironment.getApplication(), "com.valnovik.login.powerid", 101);
        // With the server stopped, the screen's requests fail from the start.
        stopServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> !ShadowProgressDialog.getLatestDialog().isShowing());
        assertEquals("", text(main, R.id.tv_observal_earn));
        // The toast starts with the prefix RxSubscriber.onError gives a failed request while the
        // network counts as connected.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请求失败"));

        // Clearing the toast makes the next check see only the alarm screen's own failure.
        ShadowToast.reset();
        Robolectric.buildActivity(AlarmMsgActivity.class).setup();
        // String.valueOf turns a missing toast into the text null, so the wait goes on instead of
        // throwing.
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请求失败"));
    }
}
