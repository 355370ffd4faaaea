/*
 * Handles the reply of ChangeDetailPresenter.loadDetail. A ChangeDetailBean goes to the view's
 * showDetail, which ChangeDataFragment parses into its time keys, and a failure message goes to
 * showErrorTip.
 */
package com.valnovik.device.ui.device.presenter;

import android.content.Context;

import com.valnovik.device.ui.device.bean.ChangeDetailBean;

import kstar.mycommon.rx.RxSubscriber;

class ChangeDetailObserver extends RxSubscriber<ChangeDetailBean> {
    private final ChangeDetailPresenter presenter;

    ChangeDetailObserver(ChangeDetailPresenter detailPresenter, Context context) {
        super(context);
        this.presenter = detailPresenter;
    }

    @Override
    public void onStart() {
        // Start handling is left entirely to RxSubscriber.
        super.onStart();
    }

    @Override
    protected void onSuccess(ChangeDetailBean bean) {
        presenter.mView.showDetail(bean);
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
