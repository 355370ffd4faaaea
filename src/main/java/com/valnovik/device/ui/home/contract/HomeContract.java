/*
 * Ties the home screen's three roles together: HomeModel returns one Observable per request, each
 * taking a RequestBody, and HomeView builds those bodies and receives each result bean.
 * HomePresenter binds the two types for BasePresenter. HomeDataPresenter reads a body from the
 * view, passes it to the model and subscribes an observer that hands the result to the matching
 * show method.
 */
package com.valnovik.device.ui.home.contract;

import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.home.bean.ChartAllBean;
import com.valnovik.device.ui.home.bean.ChartMonthBean;
import com.valnovik.device.ui.home.bean.ChartYearBean;
import com.valnovik.device.ui.home.bean.StationInfoBean;

import rx.Observable;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface HomeContract {
    interface HomeModel extends BaseModel {
        Observable<StationInfoBean> getStationInfo(RequestBody body);

        Observable<ChartMonthBean> getChartMonthData(RequestBody body);

        Observable<ChartYearBean> getChartYearData(RequestBody body);

        Observable<ChartAllBean> getChartAllData(RequestBody body);

        Observable<ChangeChartDayBean> getChartDayData(RequestBody body);

        Observable<AlarmMsgBean> getAlarmMsg(RequestBody body);
    }

    interface HomeView extends BaseView {
        /**
         * Each of these params methods is called at the moment a request starts, so the body
         * reflects the view's state at that time.
         */
        RequestBody getStationParams();

        RequestBody getChartMonthParams();

        RequestBody getAlarmParams();

        RequestBody getChartYearParams();

        RequestBody getChartAllParams();

        void showAlarmMsg(AlarmMsgBean bean);

        void showChangeChartDay(ChangeChartDayBean bean);

        void showStationInfo(StationInfoBean station);

        void showChartMonth(ChartMonthBean chartMonth);

        void showChartYear(ChartYearBean chartYear);

        void showChartAll(ChartAllBean chartAllBean);

    }

    abstract class HomePresenter extends BasePresenter<HomeView, HomeModel> {

    }
}
