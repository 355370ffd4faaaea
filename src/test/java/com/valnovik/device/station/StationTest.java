/*
 * Drives the station tabs of the main screen for two accounts, using login, click, follow,
 * waitUntil and waitForToast inherited from ServerTest. mainTab and openStation bring a test to a
 * station's screen, whose data tab holds a line chart for a day and a bar chart for month, year
 * and all-time views. clickAndWait detects a newly drawn answer by the identity of the chart's
 * first entry. Further tests add devices by typing or by a QR scan whose result is handed back by
 * hand. Others edit a station and check that three registered receivers reload it, and that empty
 * or refused edits are kept from being saved.
 */
package com.valnovik.device.station;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.home.MainActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.valnovik.device.ui.station.activity.AddDeviceActivity;
import com.valnovik.device.ui.station.activity.MyCaptureActivity;
import com.valnovik.device.ui.station.activity.ResetPowerActivity;
import com.valnovik.device.ui.station.activity.StationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.YearMonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StationTest extends ServerTest {

    /** Logs in as lihua through the login screen and taps the main screen's tab. */
    static MainActivity mainTab(int tab) {
        MainActivity main = login("lihua", "lihua2017");
        // The tab index selects a child view of the tab layout: 1 is the station list and 2 is the
        // device list in these tests.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(tab));
        return main;
    }

    /** Taps the station in the station list tab and waits for its figures and today's curve. */
    static StationActivity openStation(MainActivity main) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recy_powerlist);
        // The station list fills asynchronously, so its first holder exists only after at least
        // one item has arrived.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        StationActivity station = follow(main, StationActivity.class);
        // The day-yield text starts empty and is filled once the first day's data has been drawn,
        // so this wait marks the station screen as ready.
        waitUntil(() -> !text(station, R.id.tv_observal_charge_day_power).isEmpty());
        return station;
    }

    static int entries(Chart chart) {
        // A chart with no data reports null, which counts as zero entries here instead of
        // throwing.
        return chart.getData() == null ? 0 : chart.getData().getEntryCount();
    }

    static String label(Chart chart, int x) {
        // Formats an x value with the chart's own axis formatter, giving the label the user would
        // see under that bar or point.
        return chart.getXAxis().getValueFormatter().getFormattedValue(x, chart.getXAxis());
    }

    /** Taps the view and waits until the chart draws the answer it asked for. */
    static void clickAndWait(Chart chart, View view) {
        // Keeps the current first entry object, or null for an empty chart. The wait compares by
        // identity, so a reload with the same entry count still counts as new.
        Object before = entries(chart) == 0 ? null : chart.getData().getDataSetByIndex(0).getEntryForIndex(0);
        click(view);
        waitUntil(() -> entries(chart) > 0 && chart.getData().getDataSetByIndex(0).getEntryForIndex(0) != before);
    }

    @Test
    public void stationScreenOpensOnDataTabAndBackCloses() {
        StationActivity station = openStation(mainTab(1));
        TabLayout tabs = (TabLayout) station.findViewById(R.id.tl_station);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Overview", tabs.getTabAt(0).getText());
        // The station screen opens with its second tab, the data tab, selected, not the first.
        assertTrue(tabs.getTabAt(1).isSelected());
        click(station.findViewById(R.id.iv_station_back));
        assertTrue(station.isFinishing());
    }

    @Test
    public void summaryTabShowsStationFigures() {
        StationActivity station = openStation(mainTab(1));
        waitUntil(() -> text(station, R.id.tv_item_power_name).equals("李华家庭电站"));
        assertEquals(3, ((ViewGroup) station.findViewById(R.id.ly_dots)).getChildCount());
        assertEquals("装机容量:10.0kW", text(station, R.id.tv_item_power_capaty));
        assertEquals("江苏省南京市江宁区", text(station, R.id.tv_station_info_loca));
        // Earnings and CO2 figures depend on live yield, so only their number-and-unit shape is
        // checked.
        assertTrue(text(station, R.id.tv_station_info_earn).matches("[0-9.]+￥"));
        assertTrue(text(station, R.id.tv_station_info_co2).matches("[0-9.]+Kg"));
    }

    @Test
    public void dataTabShowsDayMonthYearAndAllCharts() {
        StationActivity station = openStation(mainTab(1));
        assertEquals("10.0", text(station, R.id.tv_observal_bottom_capty));
        assertTrue(text(station, R.id.tv_observal_earn).matches("[0-9.]+元"));
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), text(station, R.id.tv_observal_date_show));
        LineChart day = (LineChart) station.findViewById(R.id.observal_chart);
        clickAndWait(day, station.findViewById(R.id.ib_observal_date_sub));
        assertEquals(today.minusDays(1).toString(), text(station, R.id.tv_observal_date_show));
        // From 05:00 to 19:00 is 840 minutes; at one point every 5 minutes that is 168 steps plus
        // the starting point, giving 169 entries.
        assertEquals(169, entries(day));  // 05:00 to 19:00, every 5 minutes
        assertEquals("05:00", label(day, 0));
        assertTrue(text(station, R.id.tv_observal_charge_day_power).matches("Day yield: [1-9][0-9]* kWh"));
        // Stepping forward again returns to today; no wait is needed because only the date label
        // is checked.
        click(station.findViewById(R.id.ib_observal_date_add));
        assertEquals(today.toString(), text(station, R.id.tv_observal_date_show));

        ViewGroup tabs = (ViewGroup) station.findViewById(R.id.tab_observal_date_choose);
        ViewGroup charts = (ViewGroup) day.getParent();
        click(tabs.getChildAt(1));
        // The month, year and all-time views share one bar chart, the sibling placed right after
        // the line chart in their parent.
        BarChart bars = (BarChart) charts.getChildAt(charts.indexOfChild(day) + 1);
        waitUntil(() -> entries(bars) == today.lengthOfMonth());
        clickAndWait(bars, station.findViewById(R.id.ib_observal_date_sub2));
        YearMonth last = YearMonth.now().minusMonths(1);
        assertEquals(last.toString(), text(station, R.id.tv_observal_date_show2));
        // The bar count follows the shown month's length, so a month of 30 days gives 30 bars.
        assertEquals(last.lengthOfMonth(), entries(bars));
        assertEquals("1日", label(bars, 0));

        clickAndWait(bars, tabs.getChildAt(2));
        assertEquals("12月", label(bars, 11));
        clickAndWait(bars, station.findViewById(R.id.ib_observal_date_sub3));
        assertEquals("" + (today.getYear() - 1), text(station, R.id.tv_observal_date_show3));
        // Stepping back one year from the year view still shows 12 monthly bars.
        assertEquals(12, entries(bars));

        clickAndWait(bars, tabs.getChildAt(3));
        int first = today.minusDays(520).getYear();
        // The all-time view has one bar per calendar year from the first data year to this year
        // inclusive. If data starts two years back, that gives 3 bars.
        assertEquals(today.getYear() - first + 1, entries(bars));
        assertEquals(first + "年", label(bars, 0));
    }

    @Test
    public void lateDayEndsAt2055AndAMonthOrYearToComeIsEmpty() {
        MainActivity main = login("sunshine", "dealer888");
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1));
        StationActivity station = openStation(main);
        LineChart day = (LineChart) station.findViewById(R.id.observal_chart);
        clickAndWait(day, station.findViewById(R.id.ib_observal_date_sub));
        // From 07:55 to 20:55 is 780 minutes, 156 five-minute steps plus the start point: 157
        // entries, the last at index 156.
        assertEquals(157, entries(day));  // its day starts at 07:55; the points after 20:55 have no slot
        assertEquals("20:55", label(day, 156));

        ViewGroup charts = (ViewGroup) day.getParent();
        click(((ViewGroup) station.findViewById(R.id.tab_observal_date_choose)).getChildAt(1));
        BarChart bars = (BarChart) charts.getChildAt(charts.indexOfChild(day) + 1);
        waitUntil(() -> entries(bars) > 0);
        click(station.findViewById(R.id.ib_observal_date_add2));
        // The month view needs entries before stepping forward, so the drop to zero shows the
        // future month was actually requested and drawn empty.
        waitUntil(() -> entries(bars) == 0);  // a month to come has no days

        clickAndWait(bars, ((ViewGroup) station.findViewById(R.id.tab_observal_date_choose)).getChildAt(2));
        click(station.findViewById(R.id.ib_observal_date_add3));
        waitUntil(() -> entries(bars) == 0);  // nor has a year to come any months
    }

    @Test
    public void pickedDayIsShownAndRequested() {
        StationActivity station = openStation(mainTab(1));
        LineChart day = (LineChart) station.findViewById(R.id.observal_chart);
        clickAndWait(day, station.findViewById(R.id.ib_observal_date_sub));
        click(station.findViewById(R.id.tv_observal_date_show));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 0 here is January.
        picker.updateDate(2020, 0, 5);  // before the station was built
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2020-01-05", text(station, R.id.tv_observal_date_show));
        // A day before the station's data is drawn as an empty chart with zero yield.
        waitUntil(() -> text(station, R.id.tv_observal_charge_day_power).equals("Day yield: 0 kWh"));
        assertEquals(0, entries(day));
    }

    /** Opens the add screen from the device list tab's add entry. */
    static AddDeviceActivity addScreen(MainActivity main) {
        click(main.findViewById(R.id.tv_devicelist_add));
        return follow(main, AddDeviceActivity.class);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void addedCollectorReturnsToDeviceList() {
        MainActivity main = mainTab(2);
        RecyclerView devices = (RecyclerView) main.findViewById(R.id.recy_devicelist);
        // The device list starts with three devices; the count rises to four only after the result
        // is handed back.
        waitUntil(() -> devices.getAdapter().getItemCount() == 3);
        AddDeviceActivity add = addScreen(main);
        type(add, R.id.et_add_device_num, "111710080100000000009");
        type(add, R.id.et_add_device_name, "车库采集器");
        click(add.findViewById(R.id.bt_add_device_ok));
        waitForToast("Device added");
        assertTrue(add.isFinishing());
        ShadowActivity shadowAdd = Shadows.shadowOf(add);
        assertEquals(Activity.RESULT_OK, shadowAdd.getResultCode());
        // The shadow does not return an activity result by itself, so the test passes the add
        // screen's result code to the main screen. That is what makes the device list reload.
        Shadows.shadowOf(main).receiveResult(Shadows.shadowOf(main).getNextStartedActivityForResult().intent, shadowAdd.getResultCode(), null);
        waitUntil(() -> devices.getAdapter().getItemCount() == 4);
    }

    @Test
    public void refusedOrShortNumberIsNotAdded() throws InterruptedException {
        AddDeviceActivity add = addScreen(mainTab(2));
        type(add, R.id.et_add_device_name, "屋顶采集器");
        type(add, R.id.et_add_device_num, "111710080100000000001");  // already bound
        click(add.findViewById(R.id.bt_add_device_ok));
        waitForToast("Failed to add device");
        assertFalse(add.isFinishing());
        // The first two numbers are 20 digits. The third reaches 21 characters only through its
        // trailing space, yet it must still be refused.
        for (String number : new String[]{"", "11171008010000000000", "11171008010000000000 "}) {
            type(add, R.id.et_add_device_num, number);
            click(add.findViewById(R.id.bt_add_device_ok));
        }
        Thread.sleep(500);  // a request sent now would answer with a toast
        waitUntil(() -> true);
        // Four toasts: one server refusal, then one local refusal for each of the three invalid
        // numbers, with no fifth toast from a stray request.
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("Enter the 21-digit device number and a name", ShadowToast.getTextOfLatestToast());
    }

    static MyCaptureActivity scan(AddDeviceActivity add) {
        click(add.findViewById(R.id.ib_add_device_scan));
        return follow(add, MyCaptureActivity.class);
    }

    static CodeUtils.AnalyzeCallback decoder(MyCaptureActivity capture) {
        // The scanner's callback is taken from the CaptureFragment in fl_my_container so the test
        // can feed it a decode result or failure directly.
        return ((CaptureFragment) capture.getSupportFragmentManager().findFragmentById(R.id.fl_my_container)).getAnalyzeCallback();
    }

    /** Gives the closed capture screen's result back to the add screen. */
    static void handBack(MyCaptureActivity capture, AddDeviceActivity add) {
        assertTrue(capture.isFinishing());
        ShadowActivity result = Shadows.shadowOf(capture);
        // Feeds the capture screen's result code and intent to the add screen, the same way the
        // main screen receives the add result above.
        Shadows.shadowOf(add).receiveResult(Shadows.shadowOf(add).getNextStartedActivityForResult().intent,
                result.getResultCode(), result.getResultIntent());
    }

    @Test
    public void scannedNumberFillsTheField() {
        AddDeviceActivity add = addScreen(mainTab(2));
        click(add.findViewById(R.id.ib_add_device_scan));
        assertEquals(Manifest.permission.CAMERA, Shadows.shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
        // The test calls the permission callback itself with request code 11112 and a denial,
        // which makes the add screen explain the need in an alert dialog.
        add.onRequestPermissionsResult(11112, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(add.getString(R.string.act_add_device_permission), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        Shadows.shadowOf(add.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MyCaptureActivity capture = scan(add);
        decoder(capture).onAnalyzeSuccess(null, "111710080100000000009");
        handBack(capture, add);
        assertEquals("111710080100000000009", text(add, R.id.et_add_device_num));

        capture = scan(add);
        decoder(capture).onAnalyzeFailed();
        // A failed decode leaves the number field unchanged and only shows a toast.
        handBack(capture, add);
        assertEquals("Could not read the QR code", ShadowToast.getTextOfLatestToast());

        // Toasts are reset so the count of 0 below proves that backing out of the scanner shows
        // none and keeps the earlier number.
        ShadowToast.reset();
        capture = scan(add);
        click(capture.findViewById(R.id.ib_add_capture_back));
        handBack(capture, add);
        assertEquals("111710080100000000009", text(add, R.id.et_add_device_num));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    static int editReceivers() {
        int n = 0;
        // Counts every registered receiver whose filter includes the station-edit reload action,
        // wherever it was registered.
        for (ShadowApplication.Wrapper w : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            n += w.intentFilter.hasAction("com.valnovik.device.ui.station.activity.resetPoweractivity") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void editedStationIsSavedAndReloaded() {
        MainActivity main = mainTab(1);
        StationActivity station = openStation(main);
        click(station.findViewById(R.id.ib_power_observal_reset));
        ResetPowerActivity edit = follow(station, ResetPowerActivity.class);
        // The first edit screen is closed without saving, and the edit screen is opened again.
        click(edit.findViewById(R.id.ib_reset_back));
        click(station.findViewById(R.id.ib_power_observal_reset));
        edit = follow(station, ResetPowerActivity.class);
        assertEquals("李华家庭电站", text(edit, R.id.et_reset_power_name));
        assertEquals("10.0", text(edit, R.id.et_reset_power_cap));
        assertEquals("0.85", text(edit, R.id.et_reset_power_price));
        assertEquals("江苏省南京市江宁区", text(edit, R.id.et_reset_power_loca));

        Dialog before = ShadowDialog.getLatestDialog();
        click(edit.findViewById(R.id.et_reset_power_loca));
        waitUntil(() -> ShadowDialog.getLatestDialog() != before);
        // The location picker's first content child holds a header as child 0, whose third child
        // confirms, and three ListViews as child 1, one per level.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup lists = (ViewGroup) picker.getChildAt(1);
        assertEquals(5, ((ListView) lists.getChildAt(0)).getAdapter().getCount());
        int[] rows = {2, 1, 3};
        for (int i = 0; i < 3; i++) {
            ((ListView) lists.getChildAt(i)).performItemClick(null, rows[i], rows[i]);
        }
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        assertEquals("JiangsuSuzhouKunshan", text(edit, R.id.et_reset_power_loca));

        type(edit, R.id.et_reset_power_name, "李华新电站");
        type(edit, R.id.et_reset_power_cap, "12");
        click(edit.findViewById(R.id.bt_reset_power_ok));
        waitForToast("Station updated");
        assertTrue(edit.isFinishing());
        waitUntil(() -> text(station, R.id.tv_item_power_name).equals("李华新电站")
                && text(station, R.id.tv_observal_bottom_capty).equals("12.0"));
        assertEquals("JiangsuSuzhouKunshan", text(station, R.id.tv_station_info_loca));
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recy_powerlist);
        // The station list on the main screen also reloads, so its first row shows the new name
        // without a manual refresh.
        waitUntil(() -> ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_power_name))
                .getText().toString().equals("李华新电站"));
        assertEquals(3, editReceivers());  // station list, summary tab, data tab: one reload each
    }

    @Test
    public void emptyOrRefusedEditIsNotSaved() {
        StationActivity station = openStation(mainTab(1));
        click(station.findViewById(R.id.ib_power_observal_reset));
        ResetPowerActivity edit = follow(station, ResetPowerActivity.class);
        // An empty price and a lone dot both fail the screen's own check, so the toast appears at
        // once with no request sent.
        for (String price : new String[]{"", "."}) {  // empty, or no number
            type(edit, R.id.et_reset_power_price, price);
            click(edit.findViewById(R.id.bt_reset_power_ok));
            assertEquals("Input incomplete or invalid", ShadowToast.getTextOfLatestToast());
        }
        type(edit, R.id.et_reset_power_price, "0.85");
        // A blank-space name gets past the local check and goes to the server. The server refuses
        // it and the edit screen stays open.
        type(edit, R.id.et_reset_power_name, " ");  // passes the screen's check, the server refuses it
        click(edit.findViewById(R.id.bt_reset_power_ok));
        waitForToast("Failed to update station");
        assertFalse(edit.isFinishing());
    }
}
