/*
 * Handles a standalone HomeDataPresenter.requestStationInfo call: it shows loading on start,
 * passes the bean to showStationInfo and then stops loading, or sends the failure text to
 * showErrorTip. loadInitialData fetches station info through CombinedObserver instead.
 */
package com.valnovik.device.ui.home.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.bean.StationInfoBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.rx.RxSubscriber;

class StationInfoObserver extends RxSubscriber<StationInfoBean> {
    final HomeDataPresenter presenter;

    StationInfoObserver(HomeDataPresenter presenter, Context context) {
        super(context);
        this.presenter =presenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
    }

    @Override
    protected void onSuccess(StationInfoBean bean) {
        presenter.mView.showStationInfo(bean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String e) {
        presenter.mView.showErrorTip(e);
    }
}
