/*
 * Fetches home screen chart data for day, month, year and all time, plus station info and alarm
 * messages, from the remote service. Each of the six methods asks ApiClient for service 1, passes
 * the shared cache-control value and the caller's request body to the matching endpoint, and
 * composes the result with RxSchedulers.ioMain(). The model holds no state, so the methods can be
 * called in any order and each call returns its own Observable.
 */
package com.valnovik.device.ui.home.model;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.home.bean.ChartAllBean;
import com.valnovik.device.ui.home.bean.ChartMonthBean;
import com.valnovik.device.ui.home.bean.ChartYearBean;
import com.valnovik.device.ui.home.bean.StationInfoBean;
import com.valnovik.device.ui.home.contract.HomeContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

public class ChartModel implements HomeContract.HomeModel {
    @Override
    public rx.Observable<ChangeChartDayBean> getChartDayData(RequestBody requestBody) {
        // The request body is passed on unchanged; the caller must build it with whatever fields
        // the endpoint expects.
        return ApiClient.getService(1).getChartDayData(ApiClient.getCacheControl(), requestBody).compose(RxSchedulers.ioMain());
    }

    @Override
    public rx.Observable<ChartMonthBean> getChartMonthData(RequestBody requestBody) {
        return ApiClient.getService(1).getChartMonthData(ApiClient.getCacheControl(), requestBody).compose(RxSchedulers.ioMain());
    }

    @Override
    public rx.Observable<ChartYearBean> getChartYearData(RequestBody requestBody) {
        return ApiClient.getService(1).getChartYearData(ApiClient.getCacheControl(), requestBody).compose(RxSchedulers.ioMain());
    }

    @Override
    public rx.Observable<ChartAllBean> getChartAllData(RequestBody requestBody) {
        return ApiClient.getService(1).getChartAllData(ApiClient.getCacheControl(), requestBody).compose(RxSchedulers.ioMain());
    }

    @Override
    public rx.Observable<StationInfoBean> getStationInfo(RequestBody requestBody) {
        return ApiClient.getService(1).getStationInfo(ApiClient.getCacheControl(), requestBody).compose(RxSchedulers.ioMain());
    }

    @Override
    public rx.Observable<AlarmMsgBean> getAlarmMsg(RequestBody requestBody) {
        return ApiClient.getService(1).getAlarmMsg(ApiClient.getCacheControl(), requestBody).compose(RxSchedulers.ioMain());
    }
}
