/*
 * Handles the reply of ChangeChartPresenter.loadMonthChart. On success the ChangeChartMonthBean is
 * handed to the view's showMonthChart, and on failure the message goes to showErrorTip.
 */
package com.valnovik.device.ui.device.presenter;

import android.content.Context;

import com.valnovik.device.ui.device.bean.ChangeChartMonthBean;

import kstar.mycommon.rx.RxSubscriber;

class ChangeMonthObserver extends RxSubscriber<ChangeChartMonthBean> {
    private final ChangeChartPresenter presenter;

    ChangeMonthObserver(ChangeChartPresenter changeChartPresenter, Context context) {
        super(context);
        this.presenter = changeChartPresenter;
    }

    @Override
    public void onStart() {
        // Adds nothing to RxSubscriber's onStart and only defers to it.
        super.onStart();
    }

    @Override
    protected void onSuccess(ChangeChartMonthBean bean) {
        presenter.mView.showMonthChart(bean);
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
