/*
 * Issues the reset-power request through the service returned by ApiClient.getService(1) and hands
 * the caller an Observable of ResetPowerBean for the ResetPowerContract model role.
 */
package com.valnovik.device.ui.station.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.station.bean.ResetPowerBean;
import com.valnovik.device.ui.station.contract.ResetPowerContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class ResetPowerModel implements ResetPowerContract.ResetPowerContractModel {
    /**
     * Follows the shared station-model pattern: cache-control value first, body second, then
     * RxSchedulers.ioMain.
     */
    @Override
    public Observable<ResetPowerBean> getResetPower(RequestBody body) {

        return ApiClient.getService(1).getResetPower(ApiClient.getCacheControl(),body)
                .compose(RxSchedulers.<ResetPowerBean>ioMain());

    }
}
