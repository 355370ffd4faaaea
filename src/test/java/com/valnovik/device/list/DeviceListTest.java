/*
 * Robolectric tests that drive the device tab of the main screen against the server set up by
 * ServerTest, using only taps, typed text and synthetic touch events. The static helpers are
 * shared, and PowerListTest reuses row, tab and shown. tab logs in and picks a tab. devices and
 * names wait until the adapter reaches an exact row count. choose opens a header popup and taps
 * one of its rows, search and pull fake touch gestures, and reloads counts whole-list
 * replacements. Every expected value comes from the server's fixed data: three inverters for the
 * personal account and five for the dealer once bound.
 */
package com.valnovik.device.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.device.act.ChangeDeviceActivity;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.mine.act.BindBsiCodeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets every row be laid out at once, so findViewHolderForAdapterPosition finds a
 * holder for each index; a row scrolled off screen would have none and row would fail.
 */
@Config(qualifiers = "h1000dp")  // room for every row
public class DeviceListTest extends ServerTest {

    /** Logs in through the login screen and taps the main screen's tab. */
    static MainActivity tab(String user, String psw, int tab) {
        MainActivity main = login(user, psw);
        // The tab layout's children are indexed from zero; these tests use 1 for stations, 2 for
        // devices and 3 for the mine tab.
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(tab));
        return main;
    }

    /** The device tab of a login, once its first list has shown. */
    static RecyclerView devices(MainActivity main, int rows) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recy_devicelist);
        // The list fills asynchronously from the server, so this polls the adapter count; the
        // count must match exactly, and a list that ends up longer keeps the wait going.
        waitUntil(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    static View row(RecyclerView list, int index) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
        // throws NullPointerException unless the caller has waited for the row.
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    static String shown(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The device names shown, once the list holds that many rows. */
    static List<String> names(RecyclerView list, int rows) {
        // The adapter count can change before layout catches up, so the wait also needs the last
        // row's holder; with rows == 0 there is no last row, and only the count is checked.
        waitUntil(() -> list.getAdapter().getItemCount() == rows
                && (rows == 0 || list.findViewHolderForAdapterPosition(rows - 1) != null));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            names.add(shown(row(list, i), R.id.tv_device_change_name));
        }
        return names;
    }

    /** Opens a header's popup (once its rows exist) and taps the row at that index. */
    static void choose(View header, int index) {
        // The header is clicked again on each poll, because the popup may only open once its rows
        // have loaded; the wait ends when the latest popup is showing.
        waitUntil(() -> {
            click(header);
            return popup() != null && popup().isShowing();
        });
        RecyclerView rows = (RecyclerView) popup().getContentView().findViewById(R.id.recy_power_list);
        click(row(rows, index));
        // Picking a row must also dismiss the popup.
        assertFalse(popup().isShowing());
    }

    static PopupWindow popup() {
        // This is the most recently created popup in the whole application, and null before any
        // popup exists.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the name and taps the search box's icon. */
    static void search(MainActivity main, String name) {
        EditText box = (EditText) main.findViewById(R.id.et_devicelist_search);
        box.setText(name);
        // A single ACTION_UP at x = width - 1, y = 1 lands in the box's rightmost pixel column,
        // which is where a handler comparing the touch x with the right edge finds the icon; no
        // ACTION_DOWN is sent.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, box.getWidth() - 1, 1, 0));
    }

    /** Drags the list down by a finger and lets go. */
    static void pull(RecyclerView list) {
        // Eleven events at y = 10, 50, …, 410: the first is ACTION_DOWN and the rest are
        // ACTION_MOVE, a 400-pixel drag downward at a fixed x of 100.
        for (int y = 10; y <= 410; y += 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, y == 10 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // Releasing at the last y ends the gesture, which is what lets the header start a refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 410, 0));
    }

    /** Counts the times the list's rows are replaced. */
    static int[] reloads(RecyclerView list) {
        // A one-element array lets the anonymous observer increment a value that the caller keeps
        // reading after this returns.
        int[] count = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Only onChanged is counted, the whole-data-set notification; ranged inserts or
                // removals do not raise the count.
                count[0]++;
            }
        });
        return count;
    }

    @Test
    public void listShowsDevicesAndGridShowsTheirStatus() {
        // Tab 2 is the device list; the personal account has three inverters.
        MainActivity main = tab("lihua", "lihua2017", 2);
        RecyclerView list = devices(main, 3);
        View first = row(list, 0);
        assertEquals("1号逆变器", shown(first, R.id.tv_device_change_name));
        assertEquals("Station: 李华家庭电站", shown(first, R.id.tv_device_power_name));
        assertEquals("Collector: 屋顶东采集器 (111710080100000000001)", shown(first, R.id.tv_device_collect_name));
        assertEquals("Model: KSG-5K", shown(first, R.id.tv_device_model));
        // The day's output is matched by pattern because only its format is fixed.
        assertTrue(shown(first, R.id.tv_device_day_power).matches("Today: [0-9.]+ kWh"));
        assertEquals(R.mipmap.icon_device_collect_status_ok, icon(first));
        assertEquals(R.mipmap.icon_device_collect_status_no, icon(row(list, 2)));  // its collector is silent

        // The same button switches the list between a linear layout and a grid, and a second tap
        // switches it back.
        click(main.findViewById(R.id.ib_devicelist_change));
        // Swapping the layout manager re-lays the rows, so the wait also needs the third row's
        // holder to exist.
        waitUntil(() -> list.getLayoutManager() instanceof GridLayoutManager && row(list, 2) != null);
        // Each of the three rows carries a different status text, paired by index with a colour
        // resource.
        String[] status = {"正常运行", "低级报警", "离线"};
        int[] colour = {R.color.color_green, R.color.blue_check, R.color.tv_talk_content};
        for (int i = 0; i < 3; i++) {
            TextView view = (TextView) row(list, i).findViewById(R.id.tv_device_change_status);
            assertEquals(status[i], view.getText().toString());
            assertEquals(main.getResources().getColor(colour[i]), view.getCurrentTextColor());
        }
        // Grid cells label the day's output in a different format from list rows.
        assertTrue(shown(row(list, 0), R.id.tv_device_realpower).matches("今日发电量：[0-9.]+kWh"));
        click(main.findViewById(R.id.ib_devicelist_change));
        // After switching back, the list rows show their station line again.
        waitUntil(() -> !(list.getLayoutManager() instanceof GridLayoutManager) && row(list, 0) != null);
        assertEquals("Station: 李华家庭电站", shown(row(list, 0), R.id.tv_device_power_name));
    }

    static int icon(View row) {
        ImageView view = (ImageView) row.findViewById(R.id.iv_device_collect_status);
        // Drawables can't be compared directly, so the shadow's source resource id identifies
        // which mipmap the row was given.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pullShowsHeaderReloadsAndHeaderStopsEvenOffline() {
        RecyclerView list = devices(tab("lihua", "lihua2017", 2), 3);
        int[] reloads = reloads(list);
        pull(list);
        // While the header is visible it shows as positive top padding, and it returning to 0
        // marks the refresh as finished.
        assertTrue(list.getPaddingTop() > 0);  // the header stands above the first row
        waitUntil(() -> list.getPaddingTop() == 0);
        // A pull with a network gives exactly one reload.
        assertEquals(1, reloads[0]);

        ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network, the second pull still shows and hides the header, but the count
        // stays at 1 and all three rows remain.
        Shadows.shadowOf(net).setActiveNetworkInfo(null);
        pull(list);
        assertTrue(list.getPaddingTop() > 0);
        waitUntil(() -> list.getPaddingTop() == 0);
        assertEquals(1, reloads[0]);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void dealerPicksAStationAndEmptySearchShowsAllAgain() {
        MainActivity mine = tab("lihua", "lihua2017", 3);  // lihua binds to the dealer first
        click(mine.findViewById(R.id.rl_mine_person));
        // The person row of the mine tab opens the binding screen, where the dealer code is
        // entered.
        BindBsiCodeActivity bind = follow(mine, BindBsiCodeActivity.class);
        ((EditText) bind.findViewById(R.id.et_bindcode_write)).setText("KS2017001");
        click(bind.findViewById(R.id.bt_bindcode_push));
        // The binding is done once the binding screen finishes, and only then is the dealer logged
        // in.
        waitUntil(bind::isFinishing);

        MainActivity main = tab("sunshine", "dealer888", 2);
        // After the binding, the dealer sees five devices, three of them belonging to the personal
        // account.
        RecyclerView list = devices(main, 5);
        // The add button is hidden for the dealer; the personal account sees it (see the next
        // test).
        assertEquals(View.GONE, main.findViewById(R.id.tv_devicelist_add).getVisibility());
        choose(main.findViewById(R.id.tv_devicelist_powername), 0);
        assertEquals("李华家庭电站", text(main, R.id.tv_devicelist_powername));
        // Picking station 0 narrows the list to that station's three inverters.
        assertEquals("[1号逆变器, 2号逆变器, 3号逆变器]", names(list, 3).toString());

        // A search of a single space clears the station choice, bringing back all five rows and
        // the header's default text, so whitespace counts as an empty search.
        search(main, " ");
        devices(main, 5);
        assertEquals("Select station", text(main, R.id.tv_devicelist_powername));
    }

    @Test
    public void nameAndStatusFilterUntilEmptySearchResetsBoth() {
        MainActivity main = tab("lihua", "lihua2017", 2);
        RecyclerView list = devices(main, 3);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_devicelist_add).getVisibility());
        // A name search narrows the three rows to those whose names contain the text.
        search(main, "3号");
        assertEquals("[3号逆变器]", names(list, 1).toString());

        choose(main.findViewById(R.id.tv_devicelist_status), 2);
        // Row 2 of the status popup is the low-alarm filter, and the header takes its label.
        assertEquals("Low alarm", text(main, R.id.tv_devicelist_status));
        names(list, 0);  // 3号 is offline, not in low alarm
        // An empty search clears the name filter and the status filter together.
        search(main, "");
        assertEquals("[1号逆变器, 2号逆变器, 3号逆变器]", names(list, 3).toString());
        assertEquals("Status", text(main, R.id.tv_devicelist_status));

        // The icon beside the status header opens the same popup; with only the status filter set,
        // one row is left.
        choose(main.findViewById(R.id.iv_devicelist_status), 2);
        assertEquals("[2号逆变器]", names(list, 1).toString());
    }

    @Test
    public void changeTimeSortsNewestFirstThenOldestFirst() {
        MainActivity main = tab("lihua", "lihua2017", 2);
        RecyclerView list = devices(main, 3);
        // The first tap sorts by add time, newest first, and the second tap reverses the order.
        // The wait checks the first row's name because names only waits for the row count, which
        // stays 3 across a resort.
        click(main.findViewById(R.id.tv_devicelist_addtime));
        waitUntil(() -> shown(row(list, 0), R.id.tv_device_change_name).equals("3号逆变器"));
        assertEquals("[3号逆变器, 2号逆变器, 1号逆变器]", names(list, 3).toString());
        click(main.findViewById(R.id.tv_devicelist_addtime));
        waitUntil(() -> shown(row(list, 0), R.id.tv_device_change_name).equals("1号逆变器"));
        assertEquals("[1号逆变器, 2号逆变器, 3号逆变器]", names(list, 3).toString());
    }

    @Test
    public void rowOpensDeviceAndItsDeletionReloadsTheListOnce() {
        MainActivity main = tab("lihua", "lihua2017", 2);
        RecyclerView list = devices(main, 3);
        click(row(list, 1));
        // getNextStartedActivity removes the intent it returns, so the later follow sees only the
        // next start.
        Intent second = Shadows.shadowOf(main).getNextStartedActivity();
        // The extras carry the tapped row's collector id, model, device id and name.
        assertEquals("111710080100000000002", second.getStringExtra("DEVICE_LIST_COLLECTID_KEY"));
        assertEquals("KSG-3K", second.getStringExtra("DEVICE_LIST_DEVICE_MODEL_KEY"));
        assertEquals("111171008010000000000201", second.getStringExtra("DEVICE_LIST_DEVICE_ID_KEY"));
        assertEquals("2号逆变器", second.getStringExtra("DEVICE_LIST_DEVICE_NAME_KEY"));

        // The observer is registered after the first load, so only reloads caused by the deletion
        // are counted.
        int[] reloads = reloads(list);
        click(row(list, 0));
        ChangeDeviceActivity device = follow(main, ChangeDeviceActivity.class);
        click(device.findViewById(R.id.iv_station_delete));
        // The positive button of the confirmation dialog carries out the deletion.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(device::isFinishing);
        // Back on the list, the deleted first inverter is gone.
        assertEquals("[2号逆变器, 3号逆变器]", names(list, 2).toString());
        try {
            Thread.sleep(500);  // time for a second reload, if one were asked
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The condition already holds, so this line's only effect is whatever waitUntil does
        // before its first check; it runs ahead of the count being read.
        waitUntil(() -> true);
        assertEquals(1, reloads[0]);
    }
}
