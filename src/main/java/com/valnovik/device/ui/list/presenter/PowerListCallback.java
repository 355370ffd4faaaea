/*
 * Subscriber for the power-station list request. On success it calls PowerView.showPowerList and
 * then stopLoading; on failure it passes the message to showErrorTip.
 */
package com.valnovik.device.ui.list.presenter;

import android.content.Context;

import com.valnovik.device.ui.list.bean.PowerListBean;

import kstar.mycommon.commonwidget.LoadingDialog;
import kstar.mycommon.rx.RxSubscriber;

class PowerListCallback extends RxSubscriber<PowerListBean> {

    final PowerListPresenter presenter;

    PowerListCallback(PowerListPresenter presenter, Context context) {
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
    protected void onSuccess(PowerListBean response) {
        presenter.mView.showPowerList(response);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String errorMsg) {
        presenter.mView.showErrorTip(errorMsg);
    }
}
