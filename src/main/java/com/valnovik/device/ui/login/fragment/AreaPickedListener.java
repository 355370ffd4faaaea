/*
 * Turns the three column indices chosen in the area picker into the matching names and writes them
 * to the fragment's address field.
 */
package com.valnovik.device.ui.login.fragment;

import android.view.View;

class AreaPickedListener implements com.bigkoo.pickerview.OptionsPickerView.OnOptionsSelectListener {
  final RegPowerFragment target;

  AreaPickedListener(final RegPowerFragment target) {
    this.target = target;
  }

  @Override
  public void onOptionsSelect(int options1, int option2, int option3, View v) {      //返回的分别是三个级别的选中位置
    // Names are joined with no separator, and a city without areas adds its padding "" entry from
    // loadAreaData.
    String address = target.provinces.get(options1).getPickerViewText()
            + target.cityNames.get(options1).get(option2)
            + target.areaNames.get(options1).get(option2).get(option3);
    this.target.etRegPowerAddress.setText(address);
  }
}
