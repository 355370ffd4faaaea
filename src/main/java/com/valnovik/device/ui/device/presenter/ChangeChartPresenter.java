/*
 * Starts the chart requests for its view. Each load method asks the model for one kind of chart
 * data, with parameters taken from the view at call time, and subscribes an observer that reports
 * back to mView. The subscription is then added to mRxManage. The day, month, year and all
 * requests share getRequestParams; only the other request uses getOtherRequestParams.
 */
package com.valnovik.device.ui.device.presenter;

import com.valnovik.device.ui.device.contract.ChangeChartContract;

public class ChangeChartPresenter extends ChangeChartContract.ChangeChartPresenter{
    @Override
    public void loadDayChart() {
        mRxManage.add(mModel.getChangeDayChartData(mView.getRequestParams())
                .subscribe(new ChangeDayObserver(this, mContext)));
    }

    @Override
    public void loadMonthChart() {
        mRxManage.add(mModel.getChangeMonthChartData(mView.getRequestParams())
                .subscribe(new ChangeMonthObserver(this, mContext)));
    }

    @Override
    public void loadYearChart() {
        mRxManage.add(mModel.getChangeYearChartData(mView.getRequestParams())
                .subscribe(new ChangeYearObserver(this, mContext)));
    }

    @Override
    public void loadAllChart() {
        mRxManage.add(mModel.getChangeAllChartData(mView.getRequestParams())
                .subscribe(new ChangeAllObserver(this, mContext)));
    }

    @Override
    public void loadOtherChart() {
        mRxManage.add(mModel.getChangeChartOhterData(mView.getOtherRequestParams())
                .subscribe(new ChangeOtherObserver(this, mContext)));
    }
}
