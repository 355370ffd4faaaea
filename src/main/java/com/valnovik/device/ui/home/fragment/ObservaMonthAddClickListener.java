/*
 * Passes debounced clicks on to the fragment's onViewClicked, handing over the view so the
 * fragment can branch on which control sent the click.
 */
package com.valnovik.device.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ObservaMonthAddClickListener extends DebouncingOnClickListener {
    final PowerObservaFragment fragment;
    final PowerObservaFragment$$ViewBinder binder;

    ObservaMonthAddClickListener(PowerObservaFragment$$ViewBinder binder, PowerObservaFragment powerObservaFragment) {
        this.binder = binder;
        this.fragment = powerObservaFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
