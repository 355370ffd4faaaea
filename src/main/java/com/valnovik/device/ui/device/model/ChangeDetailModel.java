/*
 * Fetches change-detail data: the caller's request body goes to service 1's getChangeDetail with
 * ApiClient's cache-control value, and the result passes through the RxSchedulers.ioMain
 * transformer before it is returned.
 */
package com.valnovik.device.ui.device.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.device.bean.ChangeDetailBean;
import com.valnovik.device.ui.device.contract.ChangeDetailContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class ChangeDetailModel implements ChangeDetailContract.ChangeDetailContractModel {


    @Override
    public Observable<ChangeDetailBean> getChangeDetailData(RequestBody requestBody) {
        return ApiClient.getService(1).getChangeDetail(ApiClient.getCacheControl(), requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
