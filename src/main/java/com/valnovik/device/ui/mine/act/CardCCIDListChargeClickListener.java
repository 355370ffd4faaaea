/*
 * Hands a debounced click on the card list's charge view to CardCCIDListActivity.onViewClicked;
 * that shared handler tells views apart by id.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardCCIDListChargeClickListener extends DebouncingOnClickListener {
  final CardCCIDListActivity$$ViewBinder binder;
  final CardCCIDListActivity activity;
  CardCCIDListChargeClickListener(CardCCIDListActivity$$ViewBinder binder, CardCCIDListActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
