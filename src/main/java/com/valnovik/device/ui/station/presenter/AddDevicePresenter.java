/*
 * Sends the add-device request built from the view's parameters; AddDeviceSubscriber reports the
 * result back to the view.
 */
package com.valnovik.device.ui.station.presenter;

import com.valnovik.device.ui.station.contract.AddDeviceContract;

public class AddDevicePresenter extends AddDeviceContract.AddDevicePresenter {
    public void addDevice() {
        mRxManage.add(mModel.getAddDeviceInfo(mView.getRequestParams())
                .subscribe(new AddDeviceSubscriber(this, mContext)));
    }
}
