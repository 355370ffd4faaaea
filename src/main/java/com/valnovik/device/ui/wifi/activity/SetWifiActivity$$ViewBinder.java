/*
 * Binds SetWifiActivity's six view fields to their layout ids and attaches click listeners to the
 * back button, the SSID picker button and the confirm button. bind must run after the activity's
 * layout is in place, because findRequiredView looks each id up in the given source and
 * ButterKnife's findRequiredView throws when an id is absent. unbind nulls every field that bind
 * assigned, so the activity stops holding its views after teardown.
 */
package com.valnovik.device.ui.wifi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class SetWifiActivity$$ViewBinder<T extends SetWifiActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each clickable id, so the one lookup serves both the field cast and the
        // listener attachment.
        View view;
        view = finder.findRequiredView(source, R.id.ib_wifi_back, "field 'ibWifiBack' and method 'onViewClicked'");
        target.ibWifiBack = finder.castView(view, R.id.ib_wifi_back, "field 'ibWifiBack'");
        // The listener gets both this binder and the target; the description string names
        // onViewClicked as the method this binding is for.
        view.setOnClickListener(new SetWifiBackClickListener(this,target));
        // Views without a click binding are looked up and cast in one expression, since nothing
        // else needs them.
        target.etWifiSettingSsid = finder.castView(finder.findRequiredView(
                source, R.id.et_wifi_setting_ssid, "field 'etWifiSettingSsid'"), R.id.et_wifi_setting_ssid, "field 'etWifiSettingSsid'");
        view = finder.findRequiredView(source, R.id.et_wifi_setting_getssid, "field 'etWifiSettingGetssid' and method 'onViewClicked'");
        target.etWifiSettingGetssid = finder.castView(view, R.id.et_wifi_setting_getssid, "field 'etWifiSettingGetssid'");
        view.setOnClickListener(new GetSsidClickListener(this,target));
        target.etWifiSettingPsw = finder.castView(finder.findRequiredView(
                source, R.id.et_wifi_setting_psw, "field 'etWifiSettingPsw'"), R.id.et_wifi_setting_psw, "field 'etWifiSettingPsw'");
        view = finder.findRequiredView(source, R.id.bt_wifi_setting_ok, "field 'btWifiSettingOk' and method 'onViewClicked'");
        target.btWifiSettingOk = finder.castView(view, R.id.bt_wifi_setting_ok, "field 'btWifiSettingOk'");
        view.setOnClickListener(new SetWifiOkClickListener(this,target));
        target.tvDeviceWifiInfo = finder.castView(finder.findRequiredView(
                source, R.id.tv_device_wifi_info, "field 'tvDeviceWifiInfo'"), R.id.tv_device_wifi_info, "field 'tvDeviceWifiInfo'");
    }

    /**
     * Clears exactly the six fields bind set; listeners attached to the views are left in place.
     */
    @Override
    public void unbind(T target) {
        target.ibWifiBack = null;
        target.etWifiSettingSsid = null;
        target.etWifiSettingGetssid = null;
        target.etWifiSettingPsw = null;
        target.btWifiSettingOk = null;
        target.tvDeviceWifiInfo = null;
    }
}
