/*
 * Drives the device screen end to end against the local server. Each test reaches
 * ChangeDeviceActivity through open, which logs in, switches the main screen to its device-list
 * tab, taps the first row and waits for the name and the day's requests; it keeps the main screen
 * and list in fields so a delete can be seen to reload the list. The helpers read chart entries
 * and axis labels through the chart library, format dates as the screen shows them, and drive the
 * delete confirmation. The tests then step dates, tabs and the record seek bar and check what each
 * answer draws.
 */
package com.valnovik.device.device;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.device.act.ChangeDeviceActivity;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.widget.WaveProgressView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DeviceTest extends ServerTest {
    /**
     * Set by open and null before it; the delete test reads devices after the device screen closes
     * to see the list shrink.
     */
    MainActivity main;
    RecyclerView devices;

    /** Logs in as lihua, opens the device list tab and taps its first row (1号逆变器, model KSG-5K). */
    ChangeDeviceActivity open() {
        return open("lihua", "lihua2017", 3);
    }

    /**
     * rows is the device count the account's list should reach; waiting for it ensures the first
     * row is bound before it is tapped.
     */
    ChangeDeviceActivity open(String user, String psw, int rows) {
        main = login(user, psw);
        // Child 2 of the tab bar is the device-list tab; click also idles the looper so the page
        // starts loading.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(2));
        devices = (RecyclerView) main.findViewById(R.id.recy_devicelist);
        waitUntil(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == rows);
        // Tapping the bound first row makes the main screen start ChangeDeviceActivity, which
        // follow then builds from that intent.
        click(devices.findViewHolderForAdapterPosition(0).itemView);
        ChangeDeviceActivity device = follow(main, ChangeDeviceActivity.class);
        waitUntil(() -> text(device, R.id.tv_change_chart_device_name).length() > 0);
        settle();  // today's chart and records come back too, before a user moves the date
        return device;
    }

    /** Gives requests sent so far time to answer. */
    static void settle() {
        try {
            // Requests answer on background threads, so a fixed pause lets them arrive before the
            // main looper runs their results.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> true);
    }

    /**
     * Today moved by offset days in the yyyy-MM-dd form the screen shows, for example -1 for
     * yesterday.
     */
    static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static List<Float> values(ChangeDeviceActivity device, int chart) {
        List<Float> values = new ArrayList<>();
        Chart<?> view = (Chart<?>) device.findViewById(chart);
        // A chart with no data gives an empty list, which is how the tests see a day, month or
        // year without points.
        if (view.getData() != null) {
            IDataSet<?> set = view.getData().getDataSetByIndex(0);
            for (int i = 0; i < set.getEntryCount(); i++) values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }

    static String label(ChangeDeviceActivity device, int chart, int index) {
        Chart<?> view = (Chart<?>) device.findViewById(chart);
        // Asks the x axis formatter directly, so labels past the last entry can be checked too.
        return view.getXAxis().getValueFormatter().getFormattedValue(index, view.getXAxis());
    }

    static void confirmDelete(ChangeDeviceActivity device, int button) {
        // The delete icon opens a confirmation dialog; button is one of the DialogInterface button
        // constants.
        click(device.findViewById(R.id.iv_station_delete));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        waitUntil(() -> true);
    }

    @Test
    public void inverterScreenHasChartAndDataTabsAndBackCloses() {
        ChangeDeviceActivity device = open();
        assertEquals("Name: 1号逆变器", text(device, R.id.tv_change_chart_device_name));
        TabLayout tabs = (TabLayout) device.findViewById(R.id.tl_change);
        // The pager holds exactly two pages, one per tab.
        assertEquals(2, ((ViewPager) device.findViewById(R.id.vp_change)).getAdapter().getCount());
        assertEquals("Charts", tabs.getTabAt(0).getText().toString());
        assertEquals("Details", tabs.getTabAt(1).getText().toString());
        assertEquals("111171008010000000000101", text(device, R.id.tv_change_detail_deviceid));
        click(device.findViewById(R.id.iv_station_back));
        assertTrue(device.isFinishing());
    }

    @Test
    public void livePanelShowsRealTimeValuesAndFillsTheGauge() {
        ChangeDeviceActivity device = open();
        assertEquals("Model: KSG-5K", text(device, R.id.tv_change_chart_type));
        String power = text(device, R.id.tv_change_chart_day);  // real power now (0 at night)
        // The text is digits, a point, digits and a trailing w, for example 0.0w.
        assertTrue(power, power.matches("\\d+\\.\\d+w"));
        for (int id : new int[]{R.id.tv_change_chart_month, R.id.tv_change_chart_year, R.id.tv_change_chart_all}) {
            assertTrue(text(device, id).matches("\\d+\\.\\d+kwh"));
        }
        // Advances the main looper's clock two seconds so delayed gauge updates run before
        // progress is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Drops the unit and truncates, so 1234.5w would give 1234, the whole number the gauge
        // should hold.
        int watts = (int) Double.parseDouble(power.replace("w", ""));
        assertEquals(watts, ((WaveProgressView) device.findViewById(R.id.waveProgress)).progress);

        WaveProgressView hidden = new WaveProgressView(device);  // a gauge that is gone has no size
        hidden.setVisibility(View.GONE);
        device.addContentView(hidden, new ViewGroup.LayoutParams(100, 100));
        // Idling the looper lays out the gone gauge; an exception from it would fail the test.
        waitUntil(() -> true);
    }

    @Test
    public void chartsFollowTabsDateMovesAndPicker() {
        ChangeDeviceActivity device = open();
        click(device.findViewById(R.id.ib_chart_day_left));
        // Stepping one day back starts a request; 05:00 to 19:00 in five-minute steps is 14 × 12 =
        // 168 steps, hence 169 points.
        waitUntil(() -> values(device, R.id.change_device_chart_day).size() == 167 + 2);  // 05:00 .. 19:00
        assertEquals(day(-1), text(device, R.id.ib_chart_day_center));
        assertEquals("05:00", label(device, R.id.change_device_chart_day, 0));

        // collector 1 reports from 520 days ago (data.json): the day before has no data
        click(device.findViewById(R.id.ib_chart_day_center));
        // Year, month and day as strings; the picker counts months from zero, hence the minus one.
        String[] noData = day(-521).split("-");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(Integer.parseInt(noData[0]), Integer.parseInt(noData[1]) - 1, Integer.parseInt(noData[2]));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> values(device, R.id.change_device_chart_day).isEmpty());
        assertEquals(day(-521), text(device, R.id.ib_chart_day_center));
        assertNull(((Chart<?>) device.findViewById(R.id.change_device_chart_day)).getData());  // no-data text
        click(device.findViewById(R.id.ib_chart_day_right));
        // One day forward lands on the first reporting day, which again has the full 169 points.
        waitUntil(() -> values(device, R.id.change_device_chart_day).size() == 169);
        assertEquals(day(-520), text(device, R.id.ib_chart_day_center));

        Calendar month = Calendar.getInstance();
        click(device.findViewById(R.id.rl_change_chart_month));
        // The month chart has one bar per day of the shown month, for example 31 for a 31-day
        // month.
        waitUntil(() -> values(device, R.id.change_device_chart_month).size() == month.getActualMaximum(Calendar.DATE));
        List<Float> thisMonth = values(device, R.id.change_device_chart_month);
        month.add(Calendar.MONTH, -1);
        click(device.findViewById(R.id.ib_chart_month_left));
        // Waits for the values to change rather than for a count, because the month before can
        // have as many days.
        waitUntil(() -> !values(device, R.id.change_device_chart_month).equals(thisMonth));
        assertEquals(month.getActualMaximum(Calendar.DATE), values(device, R.id.change_device_chart_month).size());
        assertEquals(new SimpleDateFormat("yyyy-MM").format(month.getTime()), text(device, R.id.ib_chart_month_center));
        // The index equal to the day count is one past the last bar.
        assertEquals("", label(device, R.id.change_device_chart_month, month.getActualMaximum(Calendar.DATE)));  // its own days only

        click(device.findViewById(R.id.rl_change_chart_year));
        waitUntil(() -> values(device, R.id.change_device_chart_year).size() == 12);
        List<Float> thisYear = values(device, R.id.change_device_chart_year);
        click(device.findViewById(R.id.ib_chart_year_left));
        waitUntil(() -> !values(device, R.id.change_device_chart_year).equals(thisYear));
        // Waiting for different values rather than for twelve, since the year before also has
        // twelve bars; index 11 is the last of them.
        assertEquals("12月", label(device, R.id.change_device_chart_year, 11));

        click(device.findViewById(R.id.rl_change_chart_all));
        // first is the year of the first reporting day; there is one bar per year from it to now,
        // so a first year two years back gives three bars.
        int year = Calendar.getInstance().get(Calendar.YEAR), first = Integer.parseInt(day(-520).substring(0, 4));
        waitUntil(() -> values(device, R.id.change_device_chart_all).size() == year - first + 1);
        // The last bar, at index year - first, carries the current year.
        assertEquals(year + "年", label(device, R.id.change_device_chart_all, year - first));
    }

    @Test
    public void lateDayEndsAt2055AndAMonthOrYearToComeClearsTheBars() {
        ChangeDeviceActivity device = open("sunshine", "dealer888", 2);  // A区逆变器, whose day starts at 07:55
        click(device.findViewById(R.id.ib_chart_day_left));
        waitUntil(() -> values(device, R.id.change_device_chart_day).size() == 157);  // no slot after 20:55
        // From 07:55 to 20:55 is 13 × 12 = 156 steps, so index 156 is the last point.
        assertEquals("20:55", label(device, R.id.change_device_chart_day, 156));

        click(device.findViewById(R.id.rl_change_chart_month));
        waitUntil(() -> !values(device, R.id.change_device_chart_month).isEmpty());
        // Stepping forward from the current month reaches a month that has not begun.
        click(device.findViewById(R.id.ib_chart_month_right));
        waitUntil(() -> values(device, R.id.change_device_chart_month).isEmpty());  // a month to come has no days

        click(device.findViewById(R.id.rl_change_chart_year));
        waitUntil(() -> !values(device, R.id.change_device_chart_year).isEmpty());
        click(device.findViewById(R.id.ib_chart_year_right));
        waitUntil(() -> values(device, R.id.change_device_chart_year).isEmpty());  // nor has a year to come any months
    }

    @Test
    public void screenWithoutADeviceIdStillMovesTheDate() {
        // Built with no intent extras, so the screen has no device to load for; the date buttons
        // still move the date.
        ChangeDeviceActivity device = Robolectric.buildActivity(ChangeDeviceActivity.class).setup().get();
        click(device.findViewById(R.id.ib_detail_date_left));
        assertEquals(day(-1), text(device, R.id.tv_change_detail_date));
    }

    @Test
    public void detailsShowTheDaysRecordsAndMoveWithTheDate() {
        ChangeDeviceActivity device = open();
        TabLayout tabs = (TabLayout) device.findViewById(R.id.tl_change);
        // Child 0 of the TabLayout is its strip of tabs; child 1 of that strip is the Details tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView rows = (RecyclerView) device.findViewById(R.id.recy_change_data);
        click(device.findViewById(R.id.ib_detail_date_left));
        // Waits for both the counter and the eight rows; 167 records run from 05:05 to 18:55, 166
        // five-minute steps plus one, and the bar rests on the last.
        waitUntil(() -> "167/167".equals(text(device, R.id.tv_change_data_barshow)) && rows.getAdapter().getItemCount() == 8);
        assertEquals(day(-1), text(device, R.id.tv_change_detail_date));
        List<String> yesterday = rowTexts(rows);
        // Each row text is name=value; only the first row's name is fixed.
        assertEquals("直流电压(V)", yesterday.get(0).split("=")[0]);

        // the day before has as many records: the bar stays where it stood, and the time is that day's own
        click(device.findViewById(R.id.ib_detail_date_left));
        waitUntil(() -> day(-2).equals(text(device, R.id.tv_change_detail_date)) && rows.getAdapter().getItemCount() == 8);
        List<String> dayBefore = rowTexts(rows);
        // Different values show the rows were filled again for the new day.
        assertNotEquals(yesterday, dayBefore);
        assertEquals("167/167", text(device, R.id.tv_change_data_barshow));
        assertEquals(day(-2) + " 18:55:00", text(device, R.id.tv_change_detail_timedeline));
        assertEquals("18:55:00", text(device, R.id.tv_change_detail_right_time));

        ((SeekBar) device.findViewById(R.id.sb_change_data_bar)).setProgress(0);
        // The counter shows progress plus one out of the record count: progress 0 gives 1/167, the
        // 05:05:00 record.
        assertEquals("1/167", text(device, R.id.tv_change_data_barshow));
        assertEquals(day(-2) + " 05:05:00", text(device, R.id.tv_change_detail_timedeline));
        assertEquals("05:05:00", text(device, R.id.tv_change_detail_right_time));
        // Moving the bar alone fills the rows with the chosen record's values.
        assertNotEquals(dayBefore, rowTexts(rows));

        click(device.findViewById(R.id.ib_detail_date_right));
        // Returning to yesterday is checked by its rows matching the first read.
        waitUntil(() -> yesterday.equals(rowTexts(rows)));
        assertEquals(day(-1), text(device, R.id.tv_change_detail_date));

        click(device.findViewById(R.id.ib_detail_date_left));  // two days back before either answer
        click(device.findViewById(R.id.ib_detail_date_left));
        settle();
        // Whichever answer lands last, each day has 167 records, so the bar ends on the last one.
        assertEquals("167/167", text(device, R.id.tv_change_data_barshow));
    }

    static List<String> rowTexts(RecyclerView rows) {
        // Measuring and laying out in a tall 1000 × 4000 box binds the rows, so the holder lookups
        // find them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView left = (TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item_data_left);
            TextView right = (TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_item_data_right);
            texts.add(left.getText() + "=" + right.getText());
        }
        return texts;
    }

    @Test
    public void deleteAsksCancelKeepsConfirmDeletesAndListReloads() {
        ChangeDeviceActivity device = open();
        // Negative is the cancel button: nothing is sent, so no toast appears and the screen stays
        // open.
        confirmDelete(device, DialogInterface.BUTTON_NEGATIVE);
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(device.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        confirmDelete(device, DialogInterface.BUTTON_POSITIVE);
        waitForToast("Device deleted");
        assertTrue(device.isFinishing());
        // The main screen's list reloads from the server with one row fewer than the three it
        // began with.
        waitUntil(() -> devices.getAdapter().getItemCount() == 2);
    }

    @Test
    public void refusedOrFailedDeleteShowsFailureAndClosesProgress() {
        ChangeDeviceActivity device = open();
        // A second screen built from the same intent still holds the device's id after the first
        // screen deletes it.
        ChangeDeviceActivity stale = Robolectric.buildActivity(ChangeDeviceActivity.class, device.getIntent()).setup().get();
        confirmDelete(device, DialogInterface.BUTTON_POSITIVE);
        waitForToast("Device deleted");

        confirmDelete(stale, DialogInterface.BUTTON_POSITIVE);  // the server no longer has it
        waitForToast("Delete failed");
        Dialog progress = ShadowDialog.getLatestDialog();
        // The loading dialog opened for the delete must be the latest dialog and be closed after
        // the failure.
        assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
        assertFalse(stale.isFinishing());

        ShadowToast.reset();
        // Removing the active network makes the next failure one without a connection; the test
        // expects the same toast and closed dialog.
        Shadows.shadowOf((ConnectivityManager) stale.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        confirmDelete(stale, DialogInterface.BUTTON_POSITIVE);
        waitForToast("Delete failed");
        progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && !progress.isShowing());
        assertFalse(stale.isFinishing());
    }
}
