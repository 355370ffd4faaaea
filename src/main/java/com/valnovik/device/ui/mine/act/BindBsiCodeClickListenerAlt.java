package com.valnovik.device.ui.mine.act;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as BindBsiCodeClickListener, for another view; onViewClicked tells the two apart
 * by id.
 */
class BindBsiCodeClickListenerAlt extends DebouncingOnClickListener {
    final BindBsiCodeActivity$$ViewBinder binder;
    final BindBsiCodeActivity activity;
    BindBsiCodeClickListenerAlt(BindBsiCodeActivity$$ViewBinder binder, BindBsiCodeActivity activity) {

        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
