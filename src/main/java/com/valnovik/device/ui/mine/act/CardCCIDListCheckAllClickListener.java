/*
 * Hands a debounced click on the card list's check-all view to CardCCIDListActivity.onViewClicked,
 * the single handler that branches on the view id.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardCCIDListCheckAllClickListener extends DebouncingOnClickListener {
  final CardCCIDListActivity$$ViewBinder binder;
  final CardCCIDListActivity activity;
  CardCCIDListCheckAllClickListener(CardCCIDListActivity$$ViewBinder binder, CardCCIDListActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
