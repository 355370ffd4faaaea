/*
 * Stateless data source for the change chart screens. Each method asks ApiClient for service 1,
 * calls the endpoint for one period or data kind with ApiClient's cache-control value and the
 * caller's request body, and applies the RxSchedulers.ioMain transformer before returning the
 * Observable. The period is chosen by which method is called, so the caller builds the body for
 * that period.
 */
package com.valnovik.device.ui.device.model;

import rx.Observable;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.device.bean.ChangeChartAllBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.device.bean.ChangeChartMonthBean;
import com.valnovik.device.ui.device.bean.ChangeChartOhterBean;
import com.valnovik.device.ui.device.bean.ChangeChartYearBean;
import com.valnovik.device.ui.device.contract.ChangeChartContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class ChangeChartModel implements ChangeChartContract.ChangeChartContractModel {

    //天数据
    @Override
    public Observable<ChangeChartDayBean> getChangeDayChartData(RequestBody requestBody) {
        return ApiClient.getService(1).getChangeDayChart(ApiClient.getCacheControl(),requestBody)
                .compose(RxSchedulers.ioMain());
    }

    /**
     * Same request shape as the period calls, but the response is parsed into ChangeChartOhterBean
     * rather than a day, month or year bean.
     */
    @Override
    public Observable<ChangeChartOhterBean> getChangeChartOhterData(RequestBody requestBody) {
        return ApiClient.getService(1).getChangeChartOther(ApiClient.getCacheControl(),requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ChangeChartMonthBean> getChangeMonthChartData(RequestBody requestBody) {
        return ApiClient.getService(1).getChangeMonthChart(ApiClient.getCacheControl(),requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ChangeChartYearBean> getChangeYearChartData(RequestBody requestBody) {
        return ApiClient.getService(1).getChangeYearChart(ApiClient.getCacheControl(),requestBody)
                .compose(RxSchedulers.ioMain());
    }

    @Override
    public Observable<ChangeChartAllBean> getChangeAllChartData(RequestBody requestBody) {
        return ApiClient.getService(1).getChangeAllChart(ApiClient.getCacheControl(),requestBody)
                .compose(RxSchedulers.ioMain());
    }
}
