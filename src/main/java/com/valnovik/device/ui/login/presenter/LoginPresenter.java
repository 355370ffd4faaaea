/*
 * Starts a login by requesting login info with the view's parameters, subscribing a
 * LoginSubscriber, and adding the subscription to mRxManage.
 */
package com.valnovik.device.ui.login.presenter;

import com.valnovik.device.ui.login.contract.LoginContract;

/**
 * 登录的Presenter层.
 */
public class LoginPresenter extends LoginContract.LoginPresenter {

	/**
	 * 请求登录网络
	 */
	@Override
	public void doLogin() {
		mRxManage.add
				(mModel
						.getLoginInfo(mView.getRequestParams())
						.subscribe(new LoginSubscriber(LoginPresenter.this,
								           mContext)));

	}

}
