/*
 * Binds the registration fragment's seventeen view fields from its layout and installs the two
 * click listeners, and unbind drops those references again. Each view is looked up by id in the
 * source and cast to its field's type. The description string names the field in the error raised
 * if the lookup or cast fails, so it must match the field it describes.
 */
package com.valnovik.device.ui.login.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class RegPowerFragment$$ViewBinder<T extends com.valnovik.device.ui.login.fragment.RegPowerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup so that the listener lines act on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.et_reg_power_name, "field 'etRegPowerName'");
    target.etRegPowerName = finder.castView(view, R.id.et_reg_power_name, "field 'etRegPowerName'");
    view = finder.findRequiredView(source, R.id.et_reg_power_cap, "field 'etRegPowerCap'");
    target.etRegPowerCap = finder.castView(view, R.id.et_reg_power_cap, "field 'etRegPowerCap'");
    view = finder.findRequiredView(source, R.id.et_reg_power_id, "field 'etRegPowerId'");
    target.etRegPowerId = finder.castView(view, R.id.et_reg_power_id, "field 'etRegPowerId'");
    view = finder.findRequiredView(source, R.id.et_reg_power_longti, "field 'etRegPowerLongti'");
    target.etRegPowerLongti = finder.castView(view, R.id.et_reg_power_longti, "field 'etRegPowerLongti'");
    view = finder.findRequiredView(source, R.id.et_reg_power_price, "field 'etRegPowerPrice'");
    target.etRegPowerPrice = finder.castView(view, R.id.et_reg_power_price, "field 'etRegPowerPrice'");
    view = finder.findRequiredView(source, R.id.et_reg_power_laiti, "field 'etRegPowerLaiti'");
    target.etRegPowerLaiti = finder.castView(view, R.id.et_reg_power_laiti, "field 'etRegPowerLaiti'");
    view = finder.findRequiredView(source, R.id.et_reg_power_biscode, "field 'etRegPowerBisCode'");
    target.etRegPowerBisCode = finder.castView(view, R.id.et_reg_power_biscode, "field 'etRegPowerBisCode'");
    view = finder.findRequiredView(source, R.id.et_reg_power_address, "field 'etRegPowerAddress'");
    target.etRegPowerAddress = finder.castView(view, R.id.et_reg_power_address, "field 'etRegPowerAddress'");
    // The description also names onViewClicked because the push button gets
    // PowerPushClickListener, which forwards to that method.
    view = finder.findRequiredView(source, R.id.bt_reg_power_push, "field 'btRegPowerPush' and method 'onViewClicked'");
    target.btRegPowerPush = finder.castView(view, R.id.bt_reg_power_push, "field 'btRegPowerPush'");
    view.setOnClickListener(new PowerPushClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_reg_power_long, "field 'llRegPowerLong'");
    target.llRegPowerLong = finder.castView(view, R.id.ll_reg_power_long, "field 'llRegPowerLong'");
    view = finder.findRequiredView(source, R.id.ll_reg_power_lati, "field 'llRegPowerLati'");
    target.llRegPowerLati = finder.castView(view, R.id.ll_reg_power_lati, "field 'llRegPowerLati'");
    view = finder.findRequiredView(source, R.id.ll_reg_power_bsicode, "field 'llRegPowerBsicode'");
    target.llRegPowerBsicode = finder.castView(view, R.id.ll_reg_power_bsicode, "field 'llRegPowerBsicode'");
    view = finder.findRequiredView(source, R.id.ll_reg_power_collectid, "field 'llRegPowerCollectid'");
    target.llRegPowerCollectid = finder.castView(view, R.id.ll_reg_power_collectid, "field 'llRegPowerCollectid'");
    // The three divider views skip castView because their fields are plain View.
    view = finder.findRequiredView(source, R.id.view_reg_power_line, "field 'viewRegPowerLline'");
    target.viewRegPowerLline = view;
    view = finder.findRequiredView(source, R.id.view_reg_power_line0, "field 'viewRegPowerLine0'");
    target.viewRegPowerLine0 = view;
    view = finder.findRequiredView(source, R.id.view_reg_power_line4, "field 'viewRegPowerLine4'");
    target.viewRegPowerLine4 = view;
    view = finder.findRequiredView(source, R.id.rl_reg_power_area_picker, "field 'rlRegPowerArePicker' and method 'onViewClicked'");
    target.rlRegPowerArePicker = finder.castView(view, R.id.rl_reg_power_area_picker, "field 'rlRegPowerArePicker'");
    // The area row and the push button both reach onViewClicked, which tells them apart by id.
    view.setOnClickListener(new PowerAreaClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.etRegPowerName = null;
    target.etRegPowerCap = null;
    target.etRegPowerId = null;
    target.etRegPowerLongti = null;
    target.etRegPowerPrice = null;
    target.etRegPowerLaiti = null;
    target.etRegPowerBisCode = null;
    target.etRegPowerAddress = null;
    target.btRegPowerPush = null;
    target.llRegPowerLong = null;
    target.llRegPowerLati = null;
    target.llRegPowerBsicode = null;
    target.llRegPowerCollectid = null;
    target.viewRegPowerLline = null;
    target.viewRegPowerLine0 = null;
    target.viewRegPowerLine4 = null;
    target.rlRegPowerArePicker = null;
  }
}
