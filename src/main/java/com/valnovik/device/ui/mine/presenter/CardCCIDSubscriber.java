/*
 * Receives the card CCID list response. onSuccess passes the whole bean to the view, and onFailure
 * passes only the error message, so the view handles both the list and its errors.
 */
package com.valnovik.device.ui.mine.presenter;

import android.content.Context;

import com.valnovik.device.ui.mine.bean.CardCCIDBean;

import kstar.mycommon.commonwidget.LoadingDialog;
import kstar.mycommon.rx.RxSubscriber;

class CardCCIDSubscriber extends RxSubscriber<CardCCIDBean> {
    final CardCCIDPresenter presenter;

    CardCCIDSubscriber(CardCCIDPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Closes any open loading dialog first, then runs RxSubscriber's own start handling.
        LoadingDialog.cancelLoading();
        super.onStart();
    }

    @Override
    protected void onSuccess(CardCCIDBean cardCCIDBean) {
        presenter.mView.showCardCCIDs(cardCCIDBean);
    }

    @Override
    protected void onFailure(String message) {
        presenter.mView.showErrorTip(message);
    }
}
