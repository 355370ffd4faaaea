/*
 * Defines the device-list screen's three roles. The view supplies request bodies and displays the
 * device list and the station tree. The model returns an Observable for each of the two requests.
 * DevicePresenter fixes BasePresenter's type parameters to this view and model.
 */
package com.valnovik.device.ui.list.contract;

import com.valnovik.device.ui.list.bean.DeviceTreeBean;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface DeviceListContract {
    /**
     * 与用户直接交互的界面的MVP
     */
    interface DeviceListView extends BaseView {
        /**
         * Body for the tree request only; the list request body comes from getRequestParams, which
         * this view inherits from BaseView.
         */
        RequestBody getTreeRequestParams();
        void showDeviceList(DeviceChangeBean bean);
        void showDeviceTree(DeviceTreeBean bean);
    }
    interface DeviceModel extends BaseModel {
        Observable<DeviceChangeBean> getDeviceChange(RequestBody body);
        Observable<DeviceTreeBean> getDeviceTree(RequestBody body);
    }

    /**
     * Has no members of its own; DeviceListPresenter adds the load methods.
     */
    abstract class DevicePresenter extends BasePresenter<DeviceListView,DeviceModel> {
    }
}
