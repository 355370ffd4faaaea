/*
 * MVP contract for resetting station parameters: the model turns a request body into an Observable
 * of ResetPowerBean, the presenter ties the view to it, and showResetPower receives the response.
 */
package com.valnovik.device.ui.station.contract;

import com.valnovik.device.ui.station.bean.ResetPowerBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import rx.Observable;

import okhttp3.RequestBody;

public interface ResetPowerContract {
    interface ResetPowerView extends BaseView {
        void showResetPower(ResetPowerBean response);
    }

    interface ResetPowerContractModel extends BaseModel {
        Observable<ResetPowerBean> getResetPower(RequestBody requestBody);
    }

    abstract class ResetPowerPresenter extends BasePresenter<ResetPowerView, ResetPowerContractModel> {
    }
}
