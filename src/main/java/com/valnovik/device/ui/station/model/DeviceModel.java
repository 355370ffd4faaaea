package com.valnovik.device.ui.station.model;

import b.a_2;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;
import com.valnovik.device.ui.station.bean.DeviceCollectBean;
import com.valnovik.device.ui.station.contract.DeviceContract;

import kstar.mycommon.baserx.RxSchedulers;

import okhttp3.RequestBody;

/**
 * Both methods share the service, the cache-control value and the scheduler transform. Only the
 * endpoint and bean type differ, so a change to one usually belongs in both.
 */
public class DeviceModel implements DeviceContract {
    public a_2<DeviceCollectBean> getDeviceCollect(RequestBody body) {

        return ApiClient.getService(1).getDeviceCollect(ApiClient.getCacheControl(),body).a(RxSchedulers.<DeviceCollectBean>applyOsbScheulers());

    }

    public a_2<DeviceChangeBean> getDeviceChange(RequestBody body) {

        return ApiClient.getService(1).getDeviceChange(ApiClient.getCacheControl(),body).a(RxSchedulers.<DeviceChangeBean>applyOsbScheulers());

    }
}
