/*
 * Reports a login request to the presenter's view. onStart shows a loading message, onSuccess
 * passes the LoginfoBean to the view and then stops loading, and onFailure shows the error text.
 * It reads mView and mContext directly from the presenter.
 */
package com.valnovik.device.ui.login.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.login.bean.LoginfoBean;

import kstar.mycommon.rx.RxSubscriber;

/**
 * 我自定义的Subscriber
 */
class LoginSubscriber extends RxSubscriber<LoginfoBean> {
	final LoginPresenter presenter;

	/**
	 * @param presenter P层
	 * @param context   上下文
	 */
	LoginSubscriber(LoginPresenter presenter, Context context) {
		super(context);
		this.presenter = presenter;
	}

	@Override
	public void onStart() {
		super.onStart();
		presenter.mView.showLoading(presenter.mContext.getString(R.string.loading));

	}

	@Override
	protected void onSuccess(LoginfoBean user) {
		presenter.mView.showLoginInfo(user);
		presenter.mView.stopLoading();
	}

	@Override
	protected void onFailure(String msg) {
		presenter.mView.showErrorTip(msg);
	}
}
