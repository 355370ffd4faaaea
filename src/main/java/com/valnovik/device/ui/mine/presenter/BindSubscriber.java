package com.valnovik.device.ui.mine.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.mine.bean.BindUserBean;

import kstar.mycommon.rx.RxSubscriber;

class BindSubscriber extends RxSubscriber<BindUserBean> {
    final BindPresenter presenter;

    BindSubscriber(BindPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * The loading indicator shows on start; onSuccess and onFailure hide it only after the result
     * or the error tip has been handed to the view.
     */
    @Override
    public void onStart() {
        super.onStart();
        presenter.mView.showLoading(presenter.mContext.getString(R.string.loading));
    }

    @Override
    protected void onSuccess(BindUserBean bindUserBean) {
        presenter.mView.showBindResult(bindUserBean);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String message) {
        presenter.mView.showErrorTip(message);
        presenter.mView.stopLoading();
    }
}
