package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Query button forwarder; behaves like the others, and only the bound view differs.
 */
class CardCCIDListQueryClickListener extends DebouncingOnClickListener {
  final CardCCIDListActivity$$ViewBinder binder;
  final CardCCIDListActivity activity;
  CardCCIDListQueryClickListener(CardCCIDListActivity$$ViewBinder binder, CardCCIDListActivity activity) {

    this.binder = binder;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
