/*
 * Binds MyCaptureActivity's back button. bind finds it by id, casts it into ibAddCaptureBack and
 * attaches a click listener built from this binder and the target, and it fails if the view is
 * missing.
 */
package com.valnovik.device.ui.station.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valnovik.device.R;

public class MyCaptureActivity$$ViewBinder<T extends MyCaptureActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_add_capture_back, "field 'ibAddCaptureBack' and method 'onViewClicked'");
    target.ibAddCaptureBack = finder.castView(view, R.id.ib_add_capture_back, "field 'ibAddCaptureBack'");
    view.setOnClickListener(new MyCaptureClickListener(this, target));
  }

  /**
   * Leaves the field null once unbound.
   */
  @Override public void unbind(T target) {
    target.ibAddCaptureBack = null;
  }
}
