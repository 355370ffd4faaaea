/*
 * Receives the reply of ChangeChartPresenter.loadOtherChart, the one request built from
 * getOtherRequestParams. A ChangeChartOhterBean goes to showOtherChart, and a failure message goes
 * to showErrorTip.
 */
package com.valnovik.device.ui.device.presenter;

import android.content.Context;

import com.valnovik.device.ui.device.bean.ChangeChartOhterBean;

import kstar.mycommon.rx.RxSubscriber;

class ChangeOtherObserver extends RxSubscriber<ChangeChartOhterBean> {
    private final ChangeChartPresenter presenter;

    ChangeOtherObserver(ChangeChartPresenter changeChartPresenter, Context context) {
        super(context);
        this.presenter = changeChartPresenter;
    }

    @Override
    public void onStart() {
        // Keeps RxSubscriber's own start handling unchanged.
        super.onStart();
    }

    @Override
    protected void onSuccess(ChangeChartOhterBean bean) {
        presenter.mView.showOtherChart(bean);
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
