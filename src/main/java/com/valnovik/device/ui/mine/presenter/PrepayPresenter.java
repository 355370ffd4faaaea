/*
 * Requests prepay data with the view's request parameters; PrepaySubscriber starts WeChat payment
 * on success, and the subscription is added to mRxManage.
 */
package com.valnovik.device.ui.mine.presenter;

import com.valnovik.device.ui.mine.contract.PrepayContract;

public class PrepayPresenter extends PrepayContract.PrepayPresenter {
    //获取预支付信息
    @Override
    public void requestPrepay() {
        mRxManage.add(mModel.getPrepayData(mView.getRequestParams())
                .subscribe(new PrepaySubscriber(this, mContext)));
    }
}
