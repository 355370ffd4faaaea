/*
 * Fetches app version data from service 1, passing the shared cache-control value but no request
 * body, and composes the result through the same ioMain transformer as the chart requests.
 */
package com.valnovik.device.ui.home.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.home.bean.UpdataVersionBean;
import com.valnovik.device.ui.home.contract.StationContract;

import kstar.mycommon.rx.RxSchedulers;

public class VersionModel implements StationContract.StationModel {
    public Observable<UpdataVersionBean> getVersionData() {
        return ApiClient.getService(1).getVersionData(ApiClient.getCacheControl()).compose(RxSchedulers.ioMain());
    }
}
