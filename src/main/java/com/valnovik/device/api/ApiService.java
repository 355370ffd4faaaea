package com.valnovik.device.api;

import a.c.i;
import a.c.n;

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

public interface ApiService {

    //登录
    @n(a = "app/system/login")
    b.a_2<LoginfoBean> login(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "station/interface/pandect/chartmap/history")
    b.a_2<ChangeChartDayBean> getChartMapHistory(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //首页月图表
    @n(a = "app/station/interface/pandect/chart/history")
    b.a_2<ChartMonthBean> getMonthChart(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //首页年图表
    @n(a = "app/station/interface/pandect/chart/history")
    b.a_2<ChartYearBean> getYearChart(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //首页所有
    @n(a = "app/station/interface/pandect/chart/history")
    b.a_2<ChartAllBean> getAllChart(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //电站信息
    @n(a = "app/station/interface/info")
    b.a_2<StationInfoBean> getStationInfo(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //电站详情
    @n(a = "app/station/interface/detail/info")
    b.a_2<StationInfoBean> getStationDetail(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //电站列表
    @n(a = "app/station/interface/list/search")
    b.a_2<PowerListBean> searchPowerStations(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //采集器列表
    @n(a = "app/station/interface/detail/collect/list")
    b.a_2<DeviceCollectBean> getDeviceCollectList(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //逆变器列表
    @n(a = "app/station/interface/detail/inverter/list")
    b.a_2<DeviceChangeBean> getInverterList(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "app/monitor/device/manage/interface/inverter/list")
    b.a_2<DeviceChangeBean> getManagedInverterList(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //设备树
    @n(a = "app/system/station/interface/tree")
    b.a_2<DeviceTreeBean> getDeviceTree(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "monitor/device/manage/interface/inverter/generator")
    b.a_2<ChangeChartDayBean> getGeneratorDayChart(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "monitor/device/manage/interface/inverter/generator")
    b.a_2<ChangeChartMonthBean> getGeneratorMonthChart(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "monitor/device/manage/interface/inverter/generator")
    b.a_2<ChangeChartYearBean> getGeneratorYearChart(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "monitor/device/manage/interface/inverter/generator")
    b.a_2<ChangeChartAllBean> getGeneratorAllChart(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //添加设备
    @n(a = "system/collector/interface/add ")
    b.a_2<AddDeviceBean> addDevice(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //重置电站属主
    @n(a = "monitor/station/interface/updatestation")
    b.a_2<ResetPowerBean> updateStation(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //设备详情
    @n(a = "monitor/device/manage/interface/details/frame")
    b.a_2<ChangeDetailBean> getDeviceDetails(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //删除设备
    @n(a = "monitor/station/interface/inverter/delete")
    b.a_2<ResetPowerBean> deleteInverter(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "system/user/interface/userregister1")
    b.a_2<RegisterBean> registerUser(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //报警信息查询
    @n(a = "app/station/interface/alarm/search")
    b.a_2<AlarmMsgBean> searchAlarms(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "app/station/interface/detail/device/real")
    b.a_2<ChangeChartOhterBean> getDeviceRealtime(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "app/interface/version/search")
    b.a_2<UpdataVersionBean> searchVersion(@i(a = "Cache-Control") String s);

    //绑定上级用户
    @n(a = "system/user/interface/update/parentid ")
    b.a_2<BindUserBean> bindParentUser(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    @n(a = "app/recharge/interface/collect/ccid/list")
    b.a_2<CardCCIDBean> getCardCcidList(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);

    //购买流量包
    @n(a = "app/tenpay/prepay")
    b.a_2<PrepayBean> createPrepay(@i(a = "Cache-Control") String s, @a.c.a_2 RequestBody requestBody);
}
