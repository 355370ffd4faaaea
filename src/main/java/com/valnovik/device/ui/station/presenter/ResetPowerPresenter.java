/*
 * Sends the reset-power request using the view's request body and lets ResetPowerSubscriber report
 * the outcome to the view.
 */
package com.valnovik.device.ui.station.presenter;

import com.valnovik.device.ui.station.contract.ResetPowerContract;

public class ResetPowerPresenter extends ResetPowerContract.ResetPowerPresenter {
    public void resetPower() {
        mRxManage.add(mModel.getResetPower(mView.getRequestParams())
                .subscribe(new ResetPowerSubscriber(this, mContext)));
    }
}
