package com.valnovik.device.ui.alarm.model;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.alarm.contract.AlarmMsgContract;

import kstar.mycommon.rx.RxSchedulers;

import okhttp3.RequestBody;

/**
 * Alarm list model: returns the alarm request built with ApiClient's cache-control value and
 * passed through RxSchedulers.ioMain().
 */
public class AlarmModel implements AlarmMsgContract.AlarmMsgModel{
    @Override
    public rx.Observable<AlarmMsgBean> getAlarmMsg(RequestBody requestBody) {
        return ApiClient.getService(1)
                        .getAlarmMsg(ApiClient.getCacheControl(),requestBody)
                        .compose(RxSchedulers.ioMain());
    }

}
