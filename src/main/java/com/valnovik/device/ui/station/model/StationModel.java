/*
 * Fetches station information as a StationInfoBean for the StationInfoContract model role, sending
 * ApiClient's cache-control value and the given body to getService(1) and composing
 * RxSchedulers.ioMain onto the result.
 */
package com.valnovik.device.ui.station.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.home.bean.StationInfoBean;
import com.valnovik.device.ui.station.contract.StationInfoContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class StationModel implements StationInfoContract.StationInfoModel {
    @Override
    public Observable<StationInfoBean> getStationInfo(RequestBody body) {

        return ApiClient.getService(1).getStationInfo(ApiClient.getCacheControl(),body).compose(RxSchedulers.<StationInfoBean>ioMain());

    }
}
