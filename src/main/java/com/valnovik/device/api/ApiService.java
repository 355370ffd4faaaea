/*
 * Declares the backend endpoints for Retrofit to implement. Every method is a POST to a path
 * resolved against the base URL of the ApiClient that created it. Each takes the Cache-Control
 * value as a header, which CacheInterceptor later reads back from the request. All but one also
 * take a ready-made RequestBody, so the Gson converter only parses responses into the declared
 * bean type. Results are RxJava 1 Observables produced by the call adapter, and the request runs
 * when the Observable is subscribed.
 */
package com.valnovik.device.api;

import retrofit2.http.Header;
import retrofit2.http.POST;

import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.device.bean.ChangeChartAllBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.device.bean.ChangeChartMonthBean;
import com.valnovik.device.ui.device.bean.ChangeChartOhterBean;
import com.valnovik.device.ui.device.bean.ChangeChartYearBean;
import com.valnovik.device.ui.device.bean.ChangeDetailBean;
import com.valnovik.device.ui.home.bean.ChartAllBean;
import com.valnovik.device.ui.home.bean.ChartMonthBean;
import com.valnovik.device.ui.home.bean.ChartYearBean;
import com.valnovik.device.ui.home.bean.StationInfoBean;
import com.valnovik.device.ui.home.bean.UpdataVersionBean;
import com.valnovik.device.ui.list.bean.DeviceTreeBean;
import com.valnovik.device.ui.list.bean.PowerListBean;
import com.valnovik.device.ui.login.bean.LoginfoBean;
import com.valnovik.device.ui.login.bean.RegisterBean;
import com.valnovik.device.ui.mine.bean.BindUserBean;
import com.valnovik.device.ui.mine.bean.CardCCIDBean;
import com.valnovik.device.ui.mine.bean.PrepayBean;
import com.valnovik.device.ui.station.bean.AddDeviceBean;
import com.valnovik.device.ui.station.bean.DeviceChangeBean;
import com.valnovik.device.ui.station.bean.DeviceCollectBean;
import com.valnovik.device.ui.station.bean.ResetPowerBean;

import okhttp3.RequestBody;

/**
 * Paths have no leading slash, so they are appended to the base URL's path. Some start with app/
 * and others do not, and each is sent exactly as written.
 */
public interface ApiService {

    //登录
    @POST("app/system/login")
    rx.Observable<LoginfoBean> login(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Day chart data uses a chartmap path outside the app/ prefix. It is parsed into the same bean
     * type as getChangeDayChart, not into a home chart bean like the month, year and all methods
     * below.
     */
    @POST("station/interface/pandect/chartmap/history")
    rx.Observable<ChangeChartDayBean> getChartDayData(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //首页月图表
    @POST("app/station/interface/pandect/chart/history")
    rx.Observable<ChartMonthBean> getChartMonthData(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //首页年图表
    @POST("app/station/interface/pandect/chart/history")
    rx.Observable<ChartYearBean> getChartYearData(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //首页所有
    @POST("app/station/interface/pandect/chart/history")
    rx.Observable<ChartAllBean> getChartAllData(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //电站信息
    @POST("app/station/interface/info")
    rx.Observable<StationInfoBean> getStationInfo(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //电站详情
    @POST("app/station/interface/detail/info")
    rx.Observable<StationInfoBean> getStationDetail(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //电站列表
    @POST("app/station/interface/list/search")
    rx.Observable<PowerListBean> getPowerList(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //采集器列表
    @POST("app/station/interface/detail/collect/list")
    rx.Observable<DeviceCollectBean> getDeviceCollect(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //逆变器列表
    @POST("app/station/interface/detail/inverter/list")
    rx.Observable<DeviceChangeBean> getInverterList(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Parses into DeviceChangeBean like getInverterList, but it reads the monitor device-manage
     * inverter list rather than the station detail one.
     */
    @POST("app/monitor/device/manage/interface/inverter/list")
    rx.Observable<DeviceChangeBean> getDeviceChange(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //设备树
    @POST("app/system/station/interface/tree")
    rx.Observable<DeviceTreeBean> getDeviceTree(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * This path backs four methods that differ only in result type, so the JSON from one endpoint
     * is parsed into whichever bean the called method declares.
     */
    @POST("monitor/device/manage/interface/inverter/generator")
    rx.Observable<ChangeChartDayBean> getChangeDayChart(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Same endpoint as above, parsed as ChangeChartMonthBean.
     */
    @POST("monitor/device/manage/interface/inverter/generator")
    rx.Observable<ChangeChartMonthBean> getChangeMonthChart(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Same endpoint, parsed as ChangeChartYearBean.
     */
    @POST("monitor/device/manage/interface/inverter/generator")
    rx.Observable<ChangeChartYearBean> getChangeYearChart(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Same endpoint, parsed as ChangeChartAllBean.
     */
    @POST("monitor/device/manage/interface/inverter/generator")
    rx.Observable<ChangeChartAllBean> getChangeAllChart(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //添加设备
    @POST("system/collector/interface/add")
    rx.Observable<AddDeviceBean> getAddDeviceInfo(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //重置电站属主
    @POST("monitor/station/interface/updatestation")
    rx.Observable<ResetPowerBean> getResetPower(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //设备详情
    @POST("monitor/device/manage/interface/details/frame")
    rx.Observable<ChangeDetailBean> getChangeDetail(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //删除设备
    @POST("monitor/station/interface/inverter/delete")
    rx.Observable<ResetPowerBean> deleteDevice(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Registration goes to a system/user path, like getBindInfo below, rather than the app/system
     * path that login uses.
     */
    @POST("system/user/interface/userregister1")
    rx.Observable<RegisterBean> register(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //报警信息查询
    @POST("app/station/interface/alarm/search")
    rx.Observable<AlarmMsgBean> getAlarmMsg(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Reads device/real under the station detail path and parses the result into
     * ChangeChartOhterBean.
     */
    @POST("app/station/interface/detail/device/real")
    rx.Observable<ChangeChartOhterBean> getChangeChartOther(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * This is the only method without a body parameter. Retrofit still issues a POST with empty
     * content, so the Cache-Control header is the only input the call carries.
     */
    @POST("app/interface/version/search")
    rx.Observable<UpdataVersionBean> getVersionData(@Header("Cache-Control") String cacheControl);

    //绑定上级用户
    @POST("system/user/interface/update/parentid")
    rx.Observable<BindUserBean> getBindInfo(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    /**
     * Posts to the recharge collect ccid list and parses the reply as CardCCIDBean.
     */
    @POST("app/recharge/interface/collect/ccid/list")
    rx.Observable<CardCCIDBean> getCardsCCIDData(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);

    //购买流量包
    @POST("app/tenpay/prepay")
    rx.Observable<PrepayBean> getPrepayData(@Header("Cache-Control") String cacheControl, @retrofit2.http.Body RequestBody requestBody);
}
