/*
 * Fetches the power list by posting the given request body, with ApiClient's cache-control value,
 * to service 1. It returns the Observable after applying the RxSchedulers.ioMain transformer.
 */
package com.valnovik.device.ui.list.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.list.contract.PowerContract;
import com.valnovik.device.ui.list.bean.PowerListBean;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class PowerListModel implements PowerContract.PowerModel {
    @Override
    public Observable<PowerListBean> getPowerList(RequestBody body) {
        return ApiClient.getService(1).getPowerList(ApiClient.getCacheControl(), body)
                .compose(RxSchedulers.ioMain());
    }
}
