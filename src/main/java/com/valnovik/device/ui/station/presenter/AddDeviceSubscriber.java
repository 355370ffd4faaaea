/*
 * Delivers the add-device response to the presenter's view: a result goes to showAddDeviceInfo and
 * then stopLoading, while an error message goes to showErrorTip.
 */
package com.valnovik.device.ui.station.presenter;

import android.content.Context;

import com.valnovik.device.ui.station.bean.AddDeviceBean;

import kstar.mycommon.rx.RxSubscriber;

class AddDeviceSubscriber extends RxSubscriber<AddDeviceBean> {

    final AddDevicePresenter presenter;

    AddDeviceSubscriber(AddDevicePresenter addDevicePresenter, Context context) {
        super(context);
        this.presenter = addDevicePresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onSuccess(AddDeviceBean addDeviceBean) {
        presenter.mView.showAddDeviceInfo(addDeviceBean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String message) {
        // Only the success path calls stopLoading; on failure the view gets just the message.
        presenter.mView.showErrorTip(message);
    }
}
