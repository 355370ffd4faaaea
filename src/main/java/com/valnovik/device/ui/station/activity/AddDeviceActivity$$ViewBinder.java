/*
 * Connects AddDeviceActivity's layout to its fields. bind looks up five views by resource id and
 * casts each into the matching field. It attaches click listeners only to the back, confirm and
 * scan views, and unbind clears the same five fields. Each description string passed to a lookup
 * names the field, and also onViewClicked where a click is wired.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnovik.device.R;

public class AddDeviceActivity$$ViewBinder<T extends AddDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is not in the layout and puts the description string in
    // its error. A renamed or removed view therefore stops binding instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.ib_add_device_back, "field 'ibAddDeviceBack' and method 'onViewClicked'");
    target.ibAddDeviceBack = finder.castView(view, R.id.ib_add_device_back, "field 'ibAddDeviceBack'");
    view.setOnClickListener(new AddDeviceBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_add_device_ok, "field 'btAddDeviceOk' and method 'onViewClicked'");
    target.btAddDeviceOk = finder.castView(view, R.id.bt_add_device_ok, "field 'btAddDeviceOk'");
    view.setOnClickListener(new AddDeviceOkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_add_device_scan, "field 'ibAddDeviceScan' and method 'onViewClicked'");
    target.ibAddDeviceScan = finder.castView(view, R.id.ib_add_device_scan, "field 'ibAddDeviceScan'");
    view.setOnClickListener(new AddDeviceScanClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_add_device_num, "field 'etAddDeviceNum'");
    target.etAddDeviceNum = finder.castView(view, R.id.et_add_device_num, "field 'etAddDeviceNum'");
    view = finder.findRequiredView(source, R.id.et_add_device_name, "field 'etAddDeviceName'");
    target.etAddDeviceName = finder.castView(view, R.id.et_add_device_name, "field 'etAddDeviceName'");
  }

  /**
   * After unbind all five fields are null, so code that runs later must not touch them.
   */
  @Override public void unbind(T target) {
    target.ibAddDeviceBack = null;
    target.btAddDeviceOk = null;
    target.ibAddDeviceScan = null;
    target.etAddDeviceNum = null;
    target.etAddDeviceName = null;
  }
}
