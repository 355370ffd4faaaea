/*
 * Starts the device-screen requests. Each uses a body the view builds at call time, and each
 * subscription is added to mRxManage.
 */
package com.valnovik.device.ui.list.presenter;

import com.valnovik.device.ui.list.contract.DeviceListContract;

public class DeviceListPresenter extends DeviceListContract.DevicePresenter {
    public void loadDeviceChanges() {
        // Called from lazyLoad, pull-to-refresh, the sort click, a successful add result and the
        // change broadcast; the body comes from the view's getRequestParams.
        mRxManage.add((mModel.getDeviceChange(mView.getRequestParams())
                .subscribe(new DeviceChangeCallback(this, mContext))));
    }

    public void loadDeviceTree() {
        mRxManage.add(mModel.getDeviceTree(mView.getTreeRequestParams())
                .subscribe(new DeviceTreeCallback(this, mContext)));
    }
}
