/*
 * Routes the reset-power response to the presenter's view, showing the result through
 * showResetPower and any error through showErrorTip.
 */
package com.valnovik.device.ui.station.presenter;

import android.content.Context;

import com.valnovik.device.ui.station.bean.ResetPowerBean;

import kstar.mycommon.rx.RxSubscriber;

class ResetPowerSubscriber extends RxSubscriber<ResetPowerBean> {
    final ResetPowerPresenter presenter;

    ResetPowerSubscriber(ResetPowerPresenter resetPowerPresenter, Context context) {
        super(context);
        this.presenter = resetPowerPresenter;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onSuccess(ResetPowerBean resetPowerBean) {
        presenter.mView.showResetPower(resetPowerBean);
        // Loading is stopped only here, after the result is shown; onFailure does not call
        // stopLoading.
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String message) {
        presenter.mView.showErrorTip(message);
    }
}
