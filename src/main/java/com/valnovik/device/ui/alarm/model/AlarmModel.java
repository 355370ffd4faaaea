package com.valnovik.device.ui.alarm.model;

import com.valnovik.device.api.ApiClient;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.alarm.contract.AlarmMsgContract;

import kstar.mycommon.rx.RxTransformer;

import okhttp3.RequestBody;

/**
 * Alarm list model: returns the alarm request built with ApiClient's cache-control value and
 * passed through RxTransformer.create().
 */
public class AlarmModel implements AlarmMsgContract.AlarmMsgModel{
    @Override
    public b.a_2<AlarmMsgBean> getAlarmMsg(RequestBody requestBody) {
        return ApiClient.getService(1)
                        .getAlarmMsg(ApiClient.getCacheControl(),requestBody)
                        .a(RxTransformer.create());
    }

}
