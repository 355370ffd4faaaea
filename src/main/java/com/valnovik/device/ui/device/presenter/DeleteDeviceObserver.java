/*
 * Handles the device delete reply. onStart shows a loading message in place of RxSubscriber's own
 * onStart. On success, the ResetPowerBean is shown through showDeleteResult and then loading
 * stops; on failure, the message goes to showErrorTip.
 */
package com.valnovik.device.ui.device.presenter;

import android.content.Context;

import com.valnovik.device.ui.station.bean.ResetPowerBean;

import kstar.mycommon.rx.RxSubscriber;

class DeleteDeviceObserver extends RxSubscriber<ResetPowerBean> {
    private final DeleteDevicePresenter presenter;

    DeleteDeviceObserver(DeleteDevicePresenter devicePresenter, Context context) {
        super(context);
        this.presenter = devicePresenter;
    }

    @Override
    public void onStart() {
        presenter.mView.showLoading("请等待...");
    }

    @Override
    protected void onSuccess(ResetPowerBean bean) {
        presenter.mView.showDeleteResult(bean);
        // Comes after showDeleteResult, so the result is already in place when the loading message
        // goes away.
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
