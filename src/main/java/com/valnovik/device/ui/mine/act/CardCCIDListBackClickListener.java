/*
 * Hands a debounced click on the card list's back view to CardCCIDListActivity.onViewClicked,
 * which chooses the action by the clicked view's id.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardCCIDListBackClickListener extends DebouncingOnClickListener {
  final CardCCIDListActivity$$ViewBinder binder;
  final CardCCIDListActivity activity;
  CardCCIDListBackClickListener(CardCCIDListActivity$$ViewBinder binder, CardCCIDListActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
