/*
 * Reports a registration request to the presenter's view, as LoginSubscriber does for login.
 * onStart shows the loading text, onSuccess hands the RegisterBean to the view before stopping
 * loading, and onFailure shows only the error tip.
 */
package com.valnovik.device.ui.login.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.login.bean.RegisterBean;

import kstar.mycommon.rx.RxSubscriber;

class RegisterSubscriber extends RxSubscriber<RegisterBean> {
    /**
     * Kept so each callback can reach the presenter's mView and mContext.
     */
    final RegisterPresenter presenter;

    /**
     * @param presenter P层
     * @param context   上下文
     */
    RegisterSubscriber(RegisterPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.mView.showLoading(presenter.mContext.getString(R.string.loading));

    }

    @Override
    protected void onSuccess(RegisterBean user) {
        presenter.mView.showRegisterInfo(user);
        presenter.mView.stopLoading();
    }

    @Override
    protected void onFailure(String msg) {
        presenter.mView.showErrorTip(msg);
    }
}
