/*
 * Handles the result of HomeDataPresenter.requestChartAll: onStart shows a loading label read
 * through the application context, onSuccess passes the bean to showChartAll before closing the
 * loading indicator, and onFailure forwards the error message string to showErrorTip.
 */
package com.valnovik.device.ui.home.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.bean.ChartAllBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.rx.RxSubscriber;

class ChartAllObserver extends RxSubscriber<ChartAllBean> {
    final HomeDataPresenter presenter;

    ChartAllObserver(HomeDataPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
    }

    @Override
    protected void onSuccess(ChartAllBean bean) {
        presenter.mView.showChartAll(bean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String e) {
        presenter.mView.showErrorTip(e);
    }
}
