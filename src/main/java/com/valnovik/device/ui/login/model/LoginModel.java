/*
 * Supplies the login request's reply: it posts the given form body through the API client's
 * service and hands back the reply as an observable.
 */
package com.valnovik.device.ui.login.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.login.contract.LoginContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class LoginModel implements LoginContract.LoginContractModel {
    @Override
    public Observable<LoginfoBean> getLoginInfo(RequestBody requestBody) {
        // Service 1 is called with the client's cache-control value, and compose applies the
        // RxSchedulers.ioMain transformer before the stream is returned.
        return ApiClient.getService(1)
                .login(ApiClient.getCacheControl(), requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
