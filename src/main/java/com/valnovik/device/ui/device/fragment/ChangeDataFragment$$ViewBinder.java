/*
 * Connects ChangeDataFragment's view fields to the views in the layout given as source. bind looks
 * each view up by id, casts it to the field's type and stores it; unbind sets every field back to
 * null. The text passed with each lookup names the field, plus the method for the two date
 * buttons, and is used in the error when a view is missing. The left and right date buttons also
 * get click listeners built with this binder and the fragment.
 */
package com.valnovik.device.ui.device.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnovik.device.R;

public class ChangeDataFragment$$ViewBinder<T extends ChangeDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so binding stops at the first missing view
    // and leaves the fields bound before it set.
    view = finder.findRequiredView(source, R.id.ib_detail_date_left, "field 'ibDetailDateLeft' and method 'onViewClicked'");
    target.ibDetailDateLeft = finder.castView(view, R.id.ib_detail_date_left, "field 'ibDetailDateLeft'");
    // The listener goes on the looked-up view, which is the same object just stored in
    // ibDetailDateLeft.
    view.setOnClickListener(new ChangeDataDateLeftClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_change_detail_date, "field 'tvChangeDetailDate'");
    target.tvChangeDetailDate = finder.castView(view, R.id.tv_change_detail_date, "field 'tvChangeDetailDate'");
    view = finder.findRequiredView(source, R.id.ib_detail_date_right, "field 'ibDetailDateRight' and method 'onViewClicked'");
    target.ibDetailDateRight = finder.castView(view, R.id.ib_detail_date_right, "field 'ibDetailDateRight'");
    view.setOnClickListener(new ChangeDataDateRightClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_change_detail_deviceid, "field 'tvChangeDetailDeviceid'");
    target.tvChangeDetailDeviceid = finder.castView(view, R.id.tv_change_detail_deviceid, "field 'tvChangeDetailDeviceid'");
    view = finder.findRequiredView(source, R.id.tv_change_detail_timedeline, "field 'tvChangeDetailTimedeline'");
    target.tvChangeDetailTimedeline = finder.castView(view, R.id.tv_change_detail_timedeline, "field 'tvChangeDetailTimedeline'");
    view = finder.findRequiredView(source, R.id.tv_change_detail_right_time, "field 'tvChangeDetailRightTime'");
    target.tvChangeDetailRightTime = finder.castView(view, R.id.tv_change_detail_right_time, "field 'tvChangeDetailRightTime'");
    view = finder.findRequiredView(source, R.id.sb_change_data_bar, "field 'sbChangeDataBar'");
    target.sbChangeDataBar = finder.castView(view, R.id.sb_change_data_bar, "field 'sbChangeDataBar'");
    view = finder.findRequiredView(source, R.id.tv_change_data_barshow, "field 'tvChangeDataBarShow'");
    target.tvChangeDataBarShow = finder.castView(view, R.id.tv_change_data_barshow, "field 'tvChangeDataBarShow'");
    view = finder.findRequiredView(source, R.id.recy_change_data, "field 'recyChangeData'");
    target.recyChangeData = finder.castView(view, R.id.recy_change_data, "field 'recyChangeData'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here. The click listeners set in bind stay attached to the
    // views.
    target.ibDetailDateLeft = null;
    target.tvChangeDetailDate = null;
    target.ibDetailDateRight = null;
    target.tvChangeDetailDeviceid = null;
    target.tvChangeDetailTimedeline = null;
    target.tvChangeDetailRightTime = null;
    target.sbChangeDataBar = null;
    target.tvChangeDataBarShow = null;
    target.recyChangeData = null;
  }
}
