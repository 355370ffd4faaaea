/*
 * Binds six ResetPowerActivity views to their fields and gives three of them click listeners: the
 * back button, the confirm button and the location view. Each lookup fails when its id is missing
 * from the layout, and unbind sets all six fields back to null.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnovik.device.R;

public class ResetPowerActivity$$ViewBinder<T extends ResetPowerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for each lookup. Only lookups whose description mentions
   * onViewClicked are followed by setOnClickListener.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_reset_back, "field 'ibResetBack' and method 'onViewClicked'");
    target.ibResetBack = finder.castView(view, R.id.ib_reset_back, "field 'ibResetBack'");
    view.setOnClickListener(new ResetPowerBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bt_reset_power_ok, "field 'btResetPowerOk' and method 'onViewClicked'");
    target.btResetPowerOk = finder.castView(view, R.id.bt_reset_power_ok, "field 'btResetPowerOk'");
    view.setOnClickListener(new ResetPowerOkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.et_reset_power_name, "field 'etResetPowerName'");
    target.etResetPowerName = finder.castView(view, R.id.et_reset_power_name, "field 'etResetPowerName'");
    view = finder.findRequiredView(source, R.id.et_reset_power_cap, "field 'etResetPowerCap'");
    target.etResetPowerCap = finder.castView(view, R.id.et_reset_power_cap, "field 'etResetPowerCap'");
    view = finder.findRequiredView(source, R.id.et_reset_power_price, "field 'etResetPowerPrice'");
    target.etResetPowerPrice = finder.castView(view, R.id.et_reset_power_price, "field 'etResetPowerPrice'");
    // castView converts to the field's declared TextView type, so the et prefix does not make it
    // an EditText. Like the two buttons, and unlike the three inputs above, it gets a click
    // listener.
    view = finder.findRequiredView(source, R.id.et_reset_power_loca, "field 'etResetPowerLoca' and method 'onViewClicked'");
    target.etResetPowerLoca = finder.castView(view, R.id.et_reset_power_loca, "field 'etResetPowerLoca'");
    view.setOnClickListener(new ResetPowerLocationClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ibResetBack = null;
    target.btResetPowerOk = null;
    target.etResetPowerName = null;
    target.etResetPowerCap = null;
    target.etResetPowerPrice = null;
    target.etResetPowerLoca = null;
  }
}
