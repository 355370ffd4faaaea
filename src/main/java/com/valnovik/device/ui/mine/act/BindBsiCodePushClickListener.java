package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as BindBsiCodeBackClickListener, for another view; onViewClicked tells the two
 * apart by id.
 */
class BindBsiCodePushClickListener extends DebouncingOnClickListener {
    final BindBsiCodeActivity$$ViewBinder binder;
    final BindBsiCodeActivity activity;
    BindBsiCodePushClickListener(BindBsiCodeActivity$$ViewBinder binder, BindBsiCodeActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
