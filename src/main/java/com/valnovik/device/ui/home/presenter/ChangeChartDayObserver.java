/*
 * Receives the day-chart result of HomeDataPresenter.requestChartDay and drives the home view
 * through the presenter's mView field. It shows a loading label when the subscription starts, then
 * passes the bean on and calls stopLoading on success, or forwards the error text that
 * RxSubscriber passes to onFailure.
 */
package com.valnovik.device.ui.home.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.rx.RxSubscriber;

class ChangeChartDayObserver extends RxSubscriber<ChangeChartDayBean> {
    final HomeDataPresenter presenter;

    ChangeChartDayObserver(HomeDataPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
    }

    @Override
    protected void onSuccess(ChangeChartDayBean bean) {
        presenter.mView.showChangeChartDay(bean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String e) {
        presenter.mView.showErrorTip(e);
    }
}
