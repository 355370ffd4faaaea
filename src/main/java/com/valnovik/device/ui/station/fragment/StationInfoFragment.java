/*
 * Shows one power station's figures and a looping image pager. initView reads the station id from
 * the host activity's intent, starts a presenter load when that id is non-zero, and registers a
 * broadcast receiver that reloads on each reset broadcast; onDestroy unregisters it. The presenter
 * builds its request from getRequestParams and returns the response through showStationInfo, which
 * fills the text views only on a successful response. onPause and onResume stop and restart the
 * pager loop.
 */
package com.valnovik.device.ui.station.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.valnovik.device.R;
import com.valnovik.device.ui.home.bean.StationInfoBean;
import com.valnovik.device.ui.station.contract.StationInfoContract;
import com.valnovik.device.ui.station.model.StationModel;
import com.valnovik.device.ui.station.presenter.StationInfoPresenter;

import kstar.mycommon.base.BaseFragment;
import kstar.mycommon.commonutils.AdViewpagerUtil;
import kstar.mycommon.commonutils.LogUtils;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class StationInfoFragment extends BaseFragment<StationInfoPresenter, StationModel> implements StationInfoContract.StationInfoView {

    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.ly_dots)
    LinearLayout lyDots;
    @Bind(R.id.iv_item_powerlist)
    ImageView ivItemPowerlist;
    @Bind(R.id.iv_item_power_comein)
    ImageView ivItemPowerComein;
    @Bind(R.id.tv_item_power_name)
    TextView tvItemPowerName;
    @Bind(R.id.tv_item_level_content)
    TextView tvItemLevelContent;
    @Bind(R.id.rl_item_level_wrap)
    RelativeLayout rlItemLevelWrap;
    @Bind(R.id.tv_item_power_rate)
    TextView tvItemPowerRate;
    @Bind(R.id.tv_item_power_day)
    TextView tvItemPowerDay;
    @Bind(R.id.tv_item_power_year)
    TextView tvItemPowerYear;
    @Bind(R.id.tv_item_power_capaty)
    TextView tvItemPowerCapaty;
    @Bind(R.id.tv_station_info_earn)
    TextView tvStationInfoEarn;
    @Bind(R.id.tv_station_info_save)
    TextView tvStationInfoSave;
    @Bind(R.id.tv_station_info_co2)
    TextView tvStationInfoCo2;
    @Bind(R.id.tv_station_info_cut)
    TextView tvStationInfoCut;
    @Bind(R.id.tv_station_info_loca)
    TextView tvStationInfoLoca;

    /**
     * Mipmap resource IDs shown in turn by the ad pager built in initAdViewpager.
     */
    private Integer[] adImages = new Integer[]{R.mipmap.img_station_ad1, R.mipmap.img_station_ad2, R.mipmap.img_station_ad3};
    @Bind(R.id.ll_item_power_status)
    LinearLayout llItemPowerStatus;
    /**
     * Null until initView runs; onPause and onResume check it before stopping or starting the
     * loop.
     */
    AdViewpagerUtil adViewpager;
    //广播
    private ResetPowerReceiver resetPowerReceiver;
    //电站的id
    int powerId;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_station_info;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this fragment as its view and mModel as its model, so the presenter
        // can call getRequestParams and showStationInfo.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initAdViewpager();
        //电站id，默认为0
        powerId = getActivity().getIntent().getIntExtra("STATION_LIST_POWE_ID", 0);
        LogUtils.logd("powerid传递-->" + powerId);
        // 0 is also the value when the extra is absent; then no load starts here, though a later
        // reset broadcast still calls loadStationInfo.
        if (powerId != 0) {
            mPresenter.loadStationInfo();
        }
        ivItemPowerComein.setVisibility(View.GONE);
        llItemPowerStatus.setVisibility(View.GONE);
        //注册广播
        registerResetPowerReceiver();
    }

    private void initAdViewpager() {
        // AdViewpagerUtil receives the activity, the bound pager and dot layout, two numeric
        // settings, and the three images.
        adViewpager = new AdViewpagerUtil(getActivity(), viewpager, lyDots, 3, 5, adImages);

    }

    @Override
    public RequestBody getRequestParams() {
        // The presenter reads this when loading; powerId 42 produces the form field powerId=42,
        // and an unset id sends powerId=0.
        return new FormBody.Builder()
                .add("powerId", "" + powerId)
                .build();
    }

    /**
     * 注册广播
     */
    private void registerResetPowerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // Only this action string triggers a reload; a sender must broadcast exactly this action
        // for the station info to refresh.
        intentFilter.addAction("com.valnovik.device.ui.station.activity.resetPoweractivity");
        resetPowerReceiver = new ResetPowerReceiver();
        getActivity().registerReceiver(resetPowerReceiver, intentFilter);
    }

    /**
     * 内部广播类
     */
    private class ResetPowerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mPresenter.loadStationInfo();
        }
    }

    /**
     * 解绑广播
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // resetPowerReceiver is null if initView never ran, in which case there is nothing to
        // unregister.
        if (resetPowerReceiver != null) {
            getActivity().unregisterReceiver(resetPowerReceiver);
        }
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showStationInfo(StationInfoBean stationInfoBean) {
        LogUtils.logd(stationInfoBean.toString());
        // A response whose meta is not successful leaves the current text untouched.
        if (stationInfoBean.getMeta().isSuccess()) {
            fillStationInfo(stationInfoBean);
        }
    }

    private void fillStationInfo(StationInfoBean stationInfoBean) {
        StationInfoBean.DataBeanX.DataBean dataBean;
        // getData() and the nested getData() must both be non-null; a null nested bean throws a
        // NullPointerException after the first four texts are already set.
        StationInfoBean.DataBeanX mainData = stationInfoBean.getData();
        // Values are concatenated as text with a unit: earnings 12.5 show as 12.5￥, and the three
        // Kg fields follow the same pattern.
        tvStationInfoEarn.setText(mainData.getEarnings() + "￥");
        tvStationInfoCut.setText(mainData.getForest() + "Kg");
        tvStationInfoCo2.setText(mainData.getCarbinEmiss() + "Kg");
        tvStationInfoSave.setText(mainData.getSaveCoal() + "Kg");
        dataBean = mainData.getData();
        tvItemPowerCapaty.setText("装机容量:" + dataBean.getPowerCap() + "kW");
        tvItemPowerDay.setText("日发电量:" + dataBean.getDayGen() + "kWh");
        tvItemPowerYear.setText("年发电量:" + dataBean.getYearGen() + "kWh");
        tvStationInfoLoca.setText(dataBean.getPowerDes());
        tvItemPowerName.setText(dataBean.getPowerName());
        tvItemPowerRate.setText("实时功率:" + dataBean.getRealPower() + "W");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loop is stopped while the fragment is paused and restarted in onResume.
        if (adViewpager != null) {
            adViewpager.stopLoopViewPager();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adViewpager != null) {
            adViewpager.startLoopViewPager();
        }
    }
}
