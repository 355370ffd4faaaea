package com.valnovik.device.ui.station.model;

import b.a_2;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.station.bean.AddDeviceBean;
import com.valnovik.device.ui.station.contract.AddDeviceContract;

import kstar.mycommon.baserx.RxSchedulers;

import okhttp3.RequestBody;

public class AddDeviceModel implements AddDeviceContract.Model {
    /**
     * Builds the request on getService(1) with ApiClient's cache-control value before the body,
     * then applies RxSchedulers.applyOsbScheulers.
     */
    @Override
    public a_2<AddDeviceBean> getAddDeviceInfo(RequestBody body) {

        return ApiClient.getService(1).getAddDeviceInfo(ApiClient.getCacheControl(),body).a(RxSchedulers.<AddDeviceBean>applyOsbScheulers());

    }

}
