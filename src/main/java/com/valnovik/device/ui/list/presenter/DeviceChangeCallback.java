/*
 * Subscriber for the device-list request that reaches the view through the presenter it holds. On
 * success it calls showDeviceList and then stopLoading; on failure it passes the message to
 * showErrorTip.
 */
package com.valnovik.device.ui.list.presenter;

import android.content.Context;

import com.valnovik.device.ui.station.bean.DeviceChangeBean;

import kstar.mycommon.commonwidget.LoadingDialog;
import kstar.mycommon.rx.RxSubscriber;

class DeviceChangeCallback extends RxSubscriber<DeviceChangeBean> {

    final DeviceListPresenter presenter;

    DeviceChangeCallback(DeviceListPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Closes any open loading dialog before the base onStart runs.
        LoadingDialog.cancelLoading();
        super.onStart();
    }

    @Override
    protected void onSuccess(DeviceChangeBean response) {
        presenter.mView.showDeviceList(response);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String errorMsg) {
        presenter.mView.showErrorTip(errorMsg);
    }
}
