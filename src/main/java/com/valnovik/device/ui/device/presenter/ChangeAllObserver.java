/*
 * Receives the result of ChangeChartPresenter.loadAllChart and reports it to the presenter's view:
 * a ChangeChartAllBean goes to showAllChart, and a failure message goes to showErrorTip.
 */
package com.valnovik.device.ui.device.presenter;

import android.content.Context;

import com.valnovik.device.ui.device.bean.ChangeChartAllBean;

import kstar.mycommon.rx.RxSubscriber;

class ChangeAllObserver extends RxSubscriber<ChangeChartAllBean> {
    private final ChangeChartPresenter presenter;

    ChangeAllObserver(ChangeChartPresenter changeChartPresenter, Context context) {
        super(context);
        this.presenter = changeChartPresenter;
    }

    @Override
    public void onStart() {
        // Only defers to RxSubscriber. DeleteDeviceObserver, by contrast, replaces onStart to show
        // a loading message.
        super.onStart();
    }

    @Override
    protected void onSuccess(ChangeChartAllBean bean) {
        presenter.mView.showAllChart(bean);
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
