/*
 * Supplies the device list screens with two network calls. Each method sends the caller's request
 * body, together with ApiClient's cache-control value, through service 1. It returns the resulting
 * Observable with the RxSchedulers.ioMain transformer applied.
 */
package com.valnovik.device.ui.list.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.list.contract.DeviceListContract;
import com.valnovik.device.ui.list.bean.DeviceTreeBean;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class DeviceListsModel implements DeviceListContract.DeviceModel {
    @Override
    public Observable<DeviceTreeBean> getDeviceTree(RequestBody body) {
        return ApiClient.getService(1).getDeviceTree(ApiClient.getCacheControl(), body)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<DeviceChangeBean> getDeviceChange(RequestBody body) {
        return ApiClient.getService(1).getDeviceChange(ApiClient.getCacheControl(), body)
                .compose(RxSchedulers.ioMain());
    }
}
