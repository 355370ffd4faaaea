/*
 * Passes a debounced click to BindBsiCodeActivity.onViewClicked, which decides by view id what to
 * do; the ButterKnife base class filters repeated clicks before doClick runs.
 */
package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBsiCodeBackClickListener extends DebouncingOnClickListener {
    final BindBsiCodeActivity$$ViewBinder binder;
    final BindBsiCodeActivity activity;
    BindBsiCodeBackClickListener(BindBsiCodeActivity$$ViewBinder binder, BindBsiCodeActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
