/*
 * Provides the bind-info call as an Observable. getBindInfo passes the caller's request body and
 * ApiClient's cache-control value to getBindInfo on ApiClient.getService(1), then applies
 * RxSchedulers.ioMain to the stream.
 */
package com.valnovik.device.ui.mine.model;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.mine.bean.BindUserBean;
import com.valnovik.device.ui.mine.contract.BindUserContract;

import rx.Observable;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class BindUserModel implements BindUserContract.BindUserDataSource {

    @Override
    public Observable<BindUserBean> getBindInfo(RequestBody requestBody) {
        return ApiClient.getService(1)
                .getBindInfo(ApiClient.getCacheControl(), requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
