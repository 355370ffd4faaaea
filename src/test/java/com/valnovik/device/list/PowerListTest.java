/*
 * Robolectric tests of the station tab against ServerTest's server, reusing the login and row
 * helpers from DeviceListTest. One test checks the fields of the personal account's single station
 * row and that tapping the row opens that station. The other stores a login whose station the
 * server doesn't have and expects the tab's load to end in the network-error toast.
 */
package com.valnovik.device.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valnovik.device.R;
import com.valnovik.device.ServerTest;
import com.valnovik.device.ui.StartActivity;
import com.valnovik.device.ui.home.MainActivity;
import com.valnovik.device.ui.station.activity.StationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import kstar.mycommon.commonutils.SPUtils;

import static com.valnovik.device.list.DeviceListTest.row;
import static com.valnovik.device.list.DeviceListTest.tab;
import static com.valnovik.device.list.DeviceListTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class PowerListTest extends ServerTest {

    @Test
    public void listShowsTheStationAndARowOpensIt() {
        MainActivity main = tab("lihua", "lihua2017", 1);
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recy_powerlist);
        // The personal account has exactly one station, and the wait holds until it has loaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View station = row(list, 0);
        assertEquals("李华家庭电站", shown(station, R.id.tv_item_power_name));
        assertTrue(shown(station, R.id.tv_item_power_rate).matches("Power: [0-9.]+ W"));  // realPower is in watts
        assertTrue(shown(station, R.id.tv_item_power_day).matches("Today: [0-9.]+ kWh"));
        assertTrue(shown(station, R.id.tv_item_power_year).matches("This year: [0-9.]+ kWh"));
        // Capacity is the station's fixed value, so it is compared exactly, unlike the measured
        // values above.
        assertEquals("Capacity: 10.0 kWp", shown(station, R.id.tv_item_power_capaty));
        assertEquals("Low alarm", shown(station, R.id.tv_item_level_content));  // its worst inverter
        // The wrapper's background resource follows the alarm level that the text shows.
        assertEquals(R.drawable.bg_item_alarm_2, Shadows.shadowOf(station.findViewById(R.id.rl_item_level_wrap)
                .getBackground()).getCreatedFromResId());

        click(station);
        // The station screen receives id 101 as an int extra; 0 here would mean the extra was
        // missing.
        assertEquals(101, follow(main, StationActivity.class).getIntent().getIntExtra("STATION_LIST_POWE_ID", 0));
    }

    @Test
    public void failedLoadShowsNetError() {
        // a stored login whose station the server no longer has
        SPUtils.setSharedIntData(RuntimeEnvironment.getApplication(), "com.valnovik.login.powerid", 999);
        // With a login already stored, the start screen leads straight to the main screen, without
        // the login screen.
        MainActivity main = follow(Robolectric.buildActivity(StartActivity.class).setup().get(), MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(1));
        waitForToast(main.getString(R.string.app_net_error));
    }
}
