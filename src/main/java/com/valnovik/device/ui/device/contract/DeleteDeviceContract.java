/*
 * Contract for deleting a device: the model turns a request body into a ResetPowerBean Observable,
 * deleteDevice is the presenter's entry point, and the view's showDeleteResult receives the bean.
 */
package com.valnovik.device.ui.device.contract;

import com.valnovik.device.ui.station.bean.ResetPowerBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface DeleteDeviceContract {
    interface DeleteDeviceContractModel extends BaseModel{
        rx.Observable<ResetPowerBean> getDeleteDeviceData(RequestBody requestBody);
    }

    interface DeleteDeviceView extends BaseView{
        void showDeleteResult(ResetPowerBean resetPowerBean);
    }

    abstract class DeleteDevicePresenter extends BasePresenter<DeleteDeviceView,DeleteDeviceContractModel>{
        public abstract void deleteDevice();

    }
}
