package com.valnovik.device.ui.station.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.station.bean.AddDeviceBean;
import com.valnovik.device.ui.station.contract.AddDeviceContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class AddDeviceModel implements AddDeviceContract.AddDeviceContractModel {
    /**
     * Builds the request on getService(1) with ApiClient's cache-control value before the body,
     * then applies RxSchedulers.ioMain.
     */
    @Override
    public Observable<AddDeviceBean> getAddDeviceInfo(RequestBody body) {

        return ApiClient.getService(1).getAddDeviceInfo(ApiClient.getCacheControl(),body).compose(RxSchedulers.<AddDeviceBean>ioMain());

    }

}
