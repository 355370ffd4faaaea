/*
 * Subscriber for the station-tree request. On success it calls showDeviceTree and then
 * stopLoading; on failure it calls showErrorTip.
 */
package com.valnovik.device.ui.list.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.list.bean.DeviceTreeBean;

import kstar.mycommon.baseapp.BaseApplication;
import kstar.mycommon.rx.RxSubscriber;

class DeviceTreeCallback extends RxSubscriber<DeviceTreeBean> {

    final DeviceListPresenter presenter;

    DeviceTreeCallback(DeviceListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Replaces the base onStart without calling it and asks the view to show loading with the
        // loading string; DeviceListFragment's showLoading is empty.
        presenter.mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
    }

    @Override
    protected void onSuccess(DeviceTreeBean response) {
        presenter.mView.showDeviceTree(response);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String errorMsg) {
        presenter.mView.showErrorTip(errorMsg);
    }
}
