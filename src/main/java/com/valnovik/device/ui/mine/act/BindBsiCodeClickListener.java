package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder: quick repeat taps are dropped, and the clicked view is passed on for
 * dispatch by id.
 */
class BindBsiCodeClickListener extends DebouncingOnClickListener {
    final BindBsiCodeActivity$$ViewBinder binder;
    final BindBsiCodeActivity activity;
    BindBsiCodeClickListener(BindBsiCodeActivity$$ViewBinder binder, BindBsiCodeActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
