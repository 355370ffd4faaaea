/*
 * Carries the station-info response to the presenter's view: a loading message at start, the bean
 * to showStationInfo then stopLoading on success, the message to showErrorTip on failure.
 */
package com.valnovik.device.ui.station.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.bean.StationInfoBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.rx.RxSubscriber;

class StationInfoSubscriber extends RxSubscriber<StationInfoBean> {

    final StationInfoPresenter presenter;

    StationInfoSubscriber(StationInfoPresenter stationInfoPresenter, Context context) {
        super(context);
        this.presenter = stationInfoPresenter;
    }

    @Override
    public void onStart() {
        // super.onStart is not called here; the loading text comes from the app's string resources
        // via BaseApplication.
        presenter.mView.showLoading(BaseApplication.getAppResources().getString(R.string.loading));
    }

    @Override
    protected void onSuccess(StationInfoBean stationInfoBean) {
        presenter.mView.showStationInfo(stationInfoBean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String message) {
        presenter.mView.showErrorTip(message);
    }
}
