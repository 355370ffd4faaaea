/*
 * Starts the power-list request with the view's request body and adds the subscription to
 * mRxManage; PowerListCallback delivers the reply.
 */
package com.valnovik.device.ui.list.presenter;

import com.valnovik.device.ui.list.contract.PowerContract;

public class PowerListPresenter extends PowerContract.PowerPresenter {

    public void loadPowerList() {
        mRxManage.add((mModel.getPowerList(mView.getRequestParams())
                .subscribe(new PowerListCallback(this, mContext))));
    }
}
