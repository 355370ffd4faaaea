/*
 * Handles the reply started by ChangeChartPresenter.loadDayChart. A ChangeChartDayBean goes to the
 * view's showDayChart, and a failure message goes to showErrorTip.
 */
package com.valnovik.device.ui.device.presenter;

import android.content.Context;

import com.valnovik.device.ui.device.bean.ChangeChartDayBean;

import kstar.mycommon.rx.RxSubscriber;

class ChangeDayObserver extends RxSubscriber<ChangeChartDayBean> {
    private final ChangeChartPresenter presenter;

    ChangeDayObserver(ChangeChartPresenter changeChartPresenter, Context context) {
        super(context);
        this.presenter = changeChartPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onSuccess(ChangeChartDayBean bean) {
        // mView is read when the reply arrives, so the presenter's view at that moment receives
        // the result.
        presenter.mView.showDayChart(bean);
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
