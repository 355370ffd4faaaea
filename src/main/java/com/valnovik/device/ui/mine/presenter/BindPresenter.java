/*
 * Fetches bind info with the view's request parameters; BindSubscriber passes the result to the
 * view, and the subscription is added to mRxManage.
 */
package com.valnovik.device.ui.mine.presenter;

import com.valnovik.device.ui.mine.contract.BindUserContract;

public class BindPresenter extends BindUserContract.BindUserPresenter {

    @Override
    public void requestBindInfo() {
        mRxManage.add(mModel.getBindInfo(mView.getRequestParams())
                .subscribe(new BindSubscriber(this, mContext)));
    }
}
