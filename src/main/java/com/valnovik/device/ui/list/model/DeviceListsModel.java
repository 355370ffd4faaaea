package com.valnovik.device.ui.list.model;

import b.a_2;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.list.contract.DeviceListContract;
import com.valnovik.device.ui.list.bean.DeviceTreeBean;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class DeviceListsModel implements DeviceListContract.DeviceModel {
    @Override
    public a_2<DeviceTreeBean> getDeviceTree(RequestBody body) {
        return ApiClient.getService(1).getDeviceTree(ApiClient.getCacheControl(), body)
                .a(RxSchedulers.applySchedulers());
    }

    @Override
    public a_2<DeviceChangeBean> getDeviceChange(RequestBody body) {
        return ApiClient.getService(1).getDeviceChange(ApiClient.getCacheControl(), body)
                .a(RxSchedulers.applySchedulers());
    }
}
