/*
 * MVP contract for adding a device: the model turns a request body into an Observable of
 * AddDeviceBean, the presenter ties a view to that model, and the view gets the result through
 * showAddDeviceInfo.
 */
package com.valnovik.device.ui.station.contract;

import com.valnovik.device.ui.station.bean.AddDeviceBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import rx.Observable;

import okhttp3.RequestBody;

public interface AddDeviceContract {

    interface AddDeviceView extends BaseView {
        void showAddDeviceInfo(AddDeviceBean response);
    }

    interface AddDeviceContractModel extends BaseModel {
        Observable<AddDeviceBean> getAddDeviceInfo(RequestBody requestBody);
    }

    abstract class AddDevicePresenter extends BasePresenter<AddDeviceView, AddDeviceContractModel> {
    }
}
