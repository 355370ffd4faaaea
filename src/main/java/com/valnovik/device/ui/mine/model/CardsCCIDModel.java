/*
 * Supplies card CCID data as an Observable. getCardsCCIDData forwards the request body, with
 * ApiClient's cache-control value, to the matching call on ApiClient.getService(1) and composes
 * the result with RxSchedulers.ioMain.
 */
package com.valnovik.device.ui.mine.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;
import com.valnovik.device.ui.mine.contract.CardCCIDContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class CardsCCIDModel implements CardCCIDContract.CardCCIDDataSource {

    @Override
    public Observable<CardCCIDBean> getCardsCCIDData(RequestBody requestBody) {
        return ApiClient.getService(1)
                .getCardsCCIDData(ApiClient.getCacheControl(), requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
