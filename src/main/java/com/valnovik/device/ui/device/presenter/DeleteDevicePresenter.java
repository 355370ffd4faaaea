package com.valnovik.device.ui.device.presenter;

import com.valnovik.device.ui.device.contract.DeleteDeviceContract;

/**
 * The delete request's response is a ResetPowerBean, handled by ResetPowerObserver and shown
 * through showResetPower.
 */
public class DeleteDevicePresenter extends DeleteDeviceContract.DeleteDevicePresenter {
    @Override
    public void deleteDevice() {
        mRxManage.add(mModel.getDeleteDeviceData(mView.getRequestParams())
                .b(new ResetPowerObserver(this, mContext)));
    }
}
