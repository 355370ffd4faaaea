package com.valnovik.device.ui.station.model;

import b.a_2;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.station.bean.ResetPowerBean;
import com.valnovik.device.ui.station.contract.ResetPowerContract;

import kstar.mycommon.baserx.RxSchedulers;

import okhttp3.RequestBody;

public class ResetPowerModel implements ResetPowerContract.Model {
    /**
     * Follows the shared station-model pattern: cache-control value first, body second, then
     * RxSchedulers.applyOsbScheulers.
     */
    @Override
    public a_2<ResetPowerBean> getResetPower(RequestBody body) {

        return ApiClient.getService(1).getResetPower(ApiClient.getCacheControl(),body)
                .a(RxSchedulers.<ResetPowerBean>applyOsbScheulers());

    }
}
