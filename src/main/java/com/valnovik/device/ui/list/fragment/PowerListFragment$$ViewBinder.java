/*
 * Binds the two view fields of PowerListFragment from the layout and clears them again. bind looks
 * up each id with findRequiredView, which fails if the view is missing, and then casts it to the
 * field's type. unbind sets both fields to null so the fragment stops holding its views.
 */
package com.valnovik.device.ui.list.fragment;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.valnovik.device.R;

public class PowerListFragment$$ViewBinder<T extends PowerListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_powerlist_add, "field 'ibPowerlistAdd'");
    target.ibPowerlistAdd = finder.castView(view, R.id.ib_powerlist_add, "field 'ibPowerlistAdd'");
    view = finder.findRequiredView(source, R.id.recy_powerlist, "field 'recyPowerlist'");
    target.recyPowerlist = finder.castView(view, R.id.recy_powerlist, "field 'recyPowerlist'");
  }

  @Override
  public void unbind(T target) {
    target.ibPowerlistAdd = null;
    target.recyPowerlist = null;
  }
}
