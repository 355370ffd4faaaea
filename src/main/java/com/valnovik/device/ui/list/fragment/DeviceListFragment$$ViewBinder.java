/*
 * Connects DeviceListFragment's seven view fields to the views with matching ids, and attaches a
 * listener object to each of the seven clickable views. bind must run after the fragment's layout
 * exists, because each id is looked up in source. unbind clears the stored fields again. The two
 * icon views get listeners but are not stored in fields.
 */
package com.valnovik.device.ui.list.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.valnovik.device.R;

public class DeviceListFragment$$ViewBinder<T extends DeviceListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id using this description text, so the text names the
    // field or method that needed the view.
    view = finder.findRequiredView(source, R.id.et_devicelist_search, "field 'etDevicelistSearch'");
    // castView converts the found view to the field's declared type. The single view variable is
    // reused for every lookup in this method.
    target.etDevicelistSearch = finder.castView(view, R.id.et_devicelist_search, "field 'etDevicelistSearch'");
    view = finder.findRequiredView(source, R.id.tv_devicelist_add, "field 'tvDevicelistAdd' and method 'onViewClicked'");
    target.tvDevicelistAdd = finder.castView(view, R.id.tv_devicelist_add, "field 'tvDevicelistAdd'");
    // The listener is attached to this view before the variable moves on to the next id.
    view.setOnClickListener(new DeviceListAddClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_devicelist_powername, "field 'tvDevicelistPowername' and method 'onViewClicked'");
    target.tvDevicelistPowername = finder.castView(view, R.id.tv_devicelist_powername, "field 'tvDevicelistPowername'");
    view.setOnClickListener(new DeviceListPowerNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_devicelist_addtime, "field 'tvDevicelistAddtime' and method 'onViewClicked'");
    target.tvDevicelistAddtime = finder.castView(view, R.id.tv_devicelist_addtime, "field 'tvDevicelistAddtime'");
    view.setOnClickListener(new DeviceListAddTimeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_devicelist_status, "field 'tvDevicelistStatus' and method 'onViewClicked'");
    target.tvDevicelistStatus = finder.castView(view, R.id.tv_devicelist_status, "field 'tvDevicelistStatus'");
    view.setOnClickListener(new DeviceListStatusClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ib_devicelist_change, "field 'ibDevicelistChange' and method 'onViewClicked'");
    target.ibDevicelistChange = finder.castView(view, R.id.ib_devicelist_change, "field 'ibDevicelistChange'");
    view.setOnClickListener(new DeviceListLayoutChangeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.recy_devicelist, "field 'recyDevicelist'");
    target.recyDevicelist = finder.castView(view, R.id.recy_devicelist, "field 'recyDevicelist'");
    // The icon has no field, so it is looked up only to attach its listener, and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_devicelist_powername, "method 'onViewClicked'");
    view.setOnClickListener(new DeviceListPowerNameIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_devicelist_status, "method 'onViewClicked'");
    view.setOnClickListener(new DeviceListStatusIconClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Clears only the fields that bind set; the listeners stay on the views.
    target.etDevicelistSearch = null;
    target.tvDevicelistAdd = null;
    target.tvDevicelistPowername = null;
    target.tvDevicelistAddtime = null;
    target.tvDevicelistStatus = null;
    target.ibDevicelistChange = null;
    target.recyDevicelist = null;
  }
}
