package com.valnovik.device.ui.device.presenter;

import com.valnovik.device.ui.device.contract.DeleteDeviceContract;

/**
 * The delete request's response is a ResetPowerBean, handled by DeleteDeviceObserver and shown
 * through showDeleteResult.
 */
public class DeleteDevicePresenter extends DeleteDeviceContract.DeleteDevicePresenter {
    @Override
    public void deleteDevice() {
        mRxManage.add(mModel.getDeleteDeviceData(mView.getRequestParams())
                .subscribe(new DeleteDeviceObserver(this, mContext)));
    }
}
