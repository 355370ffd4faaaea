/*
 * Subscriber for HomeDataPresenter.requestChartMonth; it reaches the view through the presenter's
 * mView field and shows loading on start. On success it hands the ChartMonthBean to showChartMonth
 * and then calls stopLoading; on failure it sends the message text to showErrorTip.
 */
package com.valnovik.device.ui.home.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.bean.ChartMonthBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.rx.RxSubscriber;

class ChartMonthObserver extends RxSubscriber<ChartMonthBean> {

    final HomeDataPresenter presenter;

    ChartMonthObserver(HomeDataPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
    }

    @Override
    protected void onSuccess(ChartMonthBean bean) {
        presenter.mView.showChartMonth(bean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String e) {
        presenter.mView.showErrorTip(e);
    }
}
