/*
 * Receives the prepay response. On success it hands the PrepayBean to the view's startWxPay to
 * begin WeChat payment; on failure it shows the message as an error tip.
 */
package com.valnovik.device.ui.mine.presenter;

import android.content.Context;

import com.valnovik.device.ui.mine.bean.PrepayBean;

import kstar.mycommon.commonwidget.LoadingDialog;
import kstar.mycommon.rx.RxSubscriber;

class PrepaySubscriber extends RxSubscriber<PrepayBean> {

    final PrepayPresenter presenter;

    PrepaySubscriber(PrepayPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;

    }

    @Override
    public void onStart() {
        // Closes any leftover loading dialog first, then runs RxSubscriber's own start handling,
        // the same order as CardCCIDSubscriber.
        LoadingDialog.cancelLoading();
        super.onStart();
    }

    @Override
    protected void onSuccess(PrepayBean prepayBean) {
        presenter.mView.startWxPay(prepayBean);
    }

    @Override
    protected void onFailure(String message) {
        presenter.mView.showErrorTip(message);
    }
}
