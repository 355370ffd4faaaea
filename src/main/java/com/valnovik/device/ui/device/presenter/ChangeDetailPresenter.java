/*
 * loadDetail asks the model for detail data using the view's current request parameters and keeps
 * the subscription in mRxManage.
 */
package com.valnovik.device.ui.device.presenter;

import com.valnovik.device.ui.device.contract.ChangeDetailContract;

public class ChangeDetailPresenter extends ChangeDetailContract.ChangeDetailPresenter{
    @Override
    public void loadDetail() {
        mRxManage.add(mModel.getChangeDetailData(mView.getRequestParams())
                .subscribe(new ChangeDetailObserver(this, mContext)));
    }
}
