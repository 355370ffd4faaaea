package com.valnovik.device.ui.home.presenter;

import com.valnovik.device.ui.home.contract.HomeContract.HomePresenter;

import rx.Observable;

/**
 * Each load registers its subscription with mRxManage and routes the result to an observer for
 * that result type.
 */
public class HomeDataPresenter extends HomePresenter {


    public void requestChartDay() {
        mRxManage.add(mModel.getChartDayData(mView.getRequestParams()).subscribe(new ChangeChartDayObserver(this,mContext)));
    }

    public void requestChartMonth() {
        mRxManage.add(mModel.getChartMonthData(mView.getChartMonthParams()).subscribe(new ChartMonthObserver(this,mContext)));
    }

    public void requestChartYear() {
        mRxManage.add(mModel.getChartYearData(mView.getChartYearParams()).subscribe(new ChartYearObserver(this,mContext)));
    }

    public void requestChartAll() {
        mRxManage.add(mModel.getChartAllData(mView.getChartAllParams()).subscribe(new ChartAllObserver(this,mContext)));
    }

    public void requestStationInfo() {
        mRxManage.add(mModel.getStationInfo(mView.getStationParams()).subscribe(new StationInfoObserver(this,mContext)));
    }

    /**
     * Joins the station, alarm and day-chart requests into one stream, in that order, so today's
     * total from station info is set before the day chart shows. CombinedObserver tells the
     * results apart by class, so the three bean types must stay distinct.
     */
    public void loadInitialData() {
        //合并3个接口请求，由同一个观察者按结果类型分别处理。
        Observable combineGet = Observable.concat(
                mModel.getStationInfo(mView.getStationParams()),
                mModel.getAlarmMsg(mView.getAlarmParams()),
                mModel.getChartDayData(mView.getRequestParams())
        );

        mRxManage.add(combineGet.subscribe(new CombinedObserver(this,mContext)));
    }

}
