package com.valnovik.device.ui.station.model;

import b.a_2;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.home.bean.StationInfoBean;
import com.valnovik.device.ui.station.contract.StationInfoContract;

import kstar.mycommon.baserx.RxSchedulers;

import okhttp3.RequestBody;

public class StationModel implements StationInfoContract.Model {
    /**
     * Returns the StationInfoBean from the home bean package, built the same way as the other
     * station models.
     */
    @Override
    public a_2<StationInfoBean> getStationInfo(RequestBody body) {

        return ApiClient.getService(1).getStationInfo(ApiClient.getCacheControl(),body).a(RxSchedulers.<StationInfoBean>applyOsbScheulers());

    }
}
