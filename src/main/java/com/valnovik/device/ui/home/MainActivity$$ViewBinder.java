/*
 * Binds MainActivity's tab layout and view pager by id and clears both on unbind.
 */
package com.valnovik.device.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovik.device.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_main, "field 'vpMain'");
    target.vpMain = finder.castView(view, R.id.vp_main, "field 'vpMain'");
  }

  @Override
  public void unbind(T target) {
    // After unbind both fields are null, so later code must not touch them.
    target.tabLayout = null;
    target.vpMain = null;
  }
}
