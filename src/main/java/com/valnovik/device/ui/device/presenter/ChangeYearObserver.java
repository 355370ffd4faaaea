/*
 * Handles the reply of ChangeChartPresenter.loadYearChart. A ChangeChartYearBean is passed to the
 * view's showYearChart, and a failure message is passed to showErrorTip.
 */
package com.valnovik.device.ui.device.presenter;

import android.content.Context;

import com.valnovik.device.ui.device.bean.ChangeChartYearBean;

import kstar.mycommon.rx.RxSubscriber;

class ChangeYearObserver extends RxSubscriber<ChangeChartYearBean> {
    private final ChangeChartPresenter presenter;

    ChangeYearObserver(ChangeChartPresenter changeChartPresenter, Context context) {
        super(context);
        this.presenter = changeChartPresenter;
    }

    @Override
    public void onStart() {
        // Leaves start handling to the RxSubscriber parent.
        super.onStart();
    }

    @Override
    protected void onSuccess(ChangeChartYearBean bean) {
        presenter.mView.showYearChart(bean);
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
