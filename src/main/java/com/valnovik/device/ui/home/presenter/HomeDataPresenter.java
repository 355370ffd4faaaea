package com.valnovik.device.ui.home.presenter;

import com.valnovik.device.ui.home.contract.HomeContract.HomePresenter;

import b.a_2;

/**
 * Each load registers its subscription with mRxManage and routes the result to an observer for
 * that result type.
 */
public class HomeDataPresenter extends HomePresenter {


    public void loadDayChart() {
        mRxManage.add(mModel.getChartDayData(mView.getRequestParams()).b(new ChangeChartDayObserver(this,mContext)));
    }

    public void loadMonthChart() {
        mRxManage.add(mModel.getChartMonthData(mView.getChartMonthParams()).b(new ChartMonthObserver(this,mContext)));
    }

    public void loadYearChart() {
        mRxManage.add(mModel.getChartYearData(mView.getChartYearParams()).b(new ChartYearObserver(this,mContext)));
    }

    public void loadAllChart() {
        mRxManage.add(mModel.getChartAllData(mView.getChartAllParams()).b(new ChartAllObserver(this,mContext)));
    }

    public void loadStationInfo() {
        mRxManage.add(mModel.getStationInfo(mView.getStationParams()).b(new StationInfoObserver(this,mContext)));
    }

    /**
     * Merges the station, alarm and day-chart requests into one stream. CombinedObserver tells the
     * results apart by class, so the three bean types must stay distinct.
     */
    public void loadCombinedData() {
        //合并3个接口请求，由同一个观察者按结果类型分别处理。
        a_2 combineGet = a_2.a(
                mModel.getStationInfo(mView.getStationParams()),
                mModel.getAlarmMsg(mView.getAlarmParams()),
                mModel.getChartDayData(mView.getRequestParams())
        );

        mRxManage.add(combineGet.b(new CombinedObserver(this,mContext)));
    }

}
