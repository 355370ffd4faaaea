/*
 * Sends a delete-device request with the caller's body and ApiClient's cache-control value; the
 * reply is typed as ResetPowerBean from the station package and passes through
 * RxSchedulers.ioMain.
 */
package com.valnovik.device.ui.device.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.device.contract.DeleteDeviceContract;
import com.valnovik.device.ui.station.bean.ResetPowerBean;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class DeleteDeviceModel implements DeleteDeviceContract.DeleteDeviceContractModel {


    @Override
    public Observable<ResetPowerBean> getDeleteDeviceData(RequestBody requestBody) {
        return ApiClient.getService(1).deleteDevice(ApiClient.getCacheControl(),requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
