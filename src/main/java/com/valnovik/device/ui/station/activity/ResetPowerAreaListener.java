/*
 * Fills the activity's location text field from the three-level province, city and area picker
 * selection.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;

class ResetPowerAreaListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
    final ResetPowerActivity activity;

    ResetPowerAreaListener(ResetPowerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        // Each index selects within the list picked by the one before; e.g. 0, 1, 2 joins province
        // 0, city 1 of that province, area 2 of that city, with no separator.
        String areaStr = activity.provinceList.get(options1).getPickerViewText() +
                activity.cityList.get(options1).get(options2) +
                activity.areaList.get(options1).get(options2).get(options3);
        activity.etResetPowerLoca.setText(areaStr);
    }
}
