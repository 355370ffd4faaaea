/*
 * Starts a registration by requesting it from the model with the view's parameters and reporting
 * the result through a RegisterSubscriber.
 */
package com.valnovik.device.ui.login.presenter;

import com.valnovik.device.ui.login.contract.RegisterContract;

public class RegisterPresenter extends RegisterContract.RegisterPresenter {

	/**
	 * 请求注册网络
	 */
	@Override
	public void doRegister() {
		// The subscription is kept in mRxManage.
		mRxManage.add((mModel.getRegister(mView.getRequestParams())).subscribe(new RegisterSubscriber(RegisterPresenter.this,
				mContext)));

	}
}
