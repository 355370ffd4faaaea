/*
 * Supplies the register request's reply: it posts the given form body through the API client's
 * service and returns the reply as an observable.
 */
package com.valnovik.device.ui.login.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.login.bean.RegisterBean;
import com.valnovik.device.ui.login.contract.RegisterContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class RegisterModel implements RegisterContract.RegisterContractModel {
    @Override
    public Observable<RegisterBean> getRegister(RequestBody body) {
        // Like login, it uses service 1 and the client's cache-control value, and the ioMain
        // transformer is composed onto the stream.
        return ApiClient.getService(1).register(ApiClient.getCacheControl(), body)
                .compose(RxSchedulers.ioMain());
    }
}
