/*
 * Fetches prepay data as an Observable. getPrepayData sends the caller's request body, with
 * ApiClient's cache-control value, through the getPrepayData call of ApiClient.getService(1) and
 * applies RxSchedulers.ioMain to the stream.
 */
package com.valnovik.device.ui.mine.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.mine.bean.PrepayBean;
import com.valnovik.device.ui.mine.contract.PrepayContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

/**
 * 预支付信息
 */
public class PrepayModel implements PrepayContract.PrepayDataSource {

    @Override
    public Observable<PrepayBean> getPrepayData(RequestBody requestBody) {
        return ApiClient.getService(1)
                .getPrepayData(ApiClient.getCacheControl(), requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
