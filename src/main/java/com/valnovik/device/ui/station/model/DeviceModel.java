/*
 * Wraps two device requests on the service from ApiClient.getService(1), each passing ApiClient's
 * cache-control value ahead of the request body and composing RxSchedulers.ioMain onto the
 * returned Observable.
 */
package com.valnovik.device.ui.station.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;
import com.valnovik.device.ui.station.bean.DeviceCollectBean;
import com.valnovik.device.ui.station.contract.DeviceContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class DeviceModel implements DeviceContract {
    public Observable<DeviceCollectBean> getDeviceCollect(RequestBody body) {

        return ApiClient.getService(1).getDeviceCollect(ApiClient.getCacheControl(),body).compose(RxSchedulers.<DeviceCollectBean>ioMain());

    }

    public Observable<DeviceChangeBean> getDeviceChange(RequestBody body) {

        // The device-change query is served by the service's getInverterList call, with its result
        // typed as DeviceChangeBean.
        return ApiClient.getService(1).getInverterList(ApiClient.getCacheControl(),body).compose(RxSchedulers.<DeviceChangeBean>ioMain());

    }
}
