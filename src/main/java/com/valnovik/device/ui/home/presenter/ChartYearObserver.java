/*
 * Carries the response of HomeDataPresenter.requestChartYear to the view. It shows a loading label
 * as soon as the subscription starts, calls showChartYear followed by stopLoading when the bean
 * arrives, and calls showErrorTip with the message string when the request fails.
 */
package com.valnovik.device.ui.home.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.bean.ChartYearBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.rx.RxSubscriber;

class ChartYearObserver extends RxSubscriber<ChartYearBean> {
    final HomeDataPresenter presenter;

    ChartYearObserver(HomeDataPresenter presenter, Context context) {
        super(context);
        this.presenter =presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
    }

    @Override
    protected void onSuccess(ChartYearBean bean) {
        presenter.mView.showChartYear(bean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String e) {
        presenter.mView.showErrorTip(e);
    }
}
