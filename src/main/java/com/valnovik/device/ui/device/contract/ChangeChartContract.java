/*
 * Declares the model, view and presenter roles for the device chart screen. Presenter load
 * methods, model fetches and view show methods come in matching sets for day, month, year, all and
 * other data. The view also supplies the request body for the other-data call.
 */
package com.valnovik.device.ui.device.contract;

import com.valnovik.device.ui.device.bean.ChangeChartAllBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.device.bean.ChangeChartMonthBean;
import com.valnovik.device.ui.device.bean.ChangeChartOhterBean;
import com.valnovik.device.ui.device.bean.ChangeChartYearBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

/**
 * 图像
 */
public interface ChangeChartContract {
    /**
     * Each fetch takes a prepared request body and yields one bean type as an RxJava 1 Observable.
     */
    interface ChangeChartContractModel extends BaseModel{
        rx.Observable<ChangeChartDayBean> getChangeDayChartData(RequestBody requestBody);
        rx.Observable<ChangeChartMonthBean> getChangeMonthChartData(RequestBody requestBody);
        rx.Observable<ChangeChartAllBean> getChangeAllChartData(RequestBody requestBody);
        rx.Observable<ChangeChartYearBean> getChangeYearChartData(RequestBody requestBody);
        rx.Observable<ChangeChartOhterBean> getChangeChartOhterData(RequestBody requestBody);
    }

    interface ChangeChartView extends BaseView{
        void showDayChart(ChangeChartDayBean changeChartDayBean);//天的图表
        void showMonthChart(ChangeChartMonthBean changeChartMonthBean);//月更新
        void showYearChart(ChangeChartYearBean changeChartYearBean);//年更新
        void showAllChart(ChangeChartAllBean changeChartAllBean);//全部图表
        void showOtherChart(ChangeChartOhterBean changeChartOhterBean);//其他
        /**
         * The view builds the request body for the other-data call.
         */
        RequestBody getOtherRequestParams();//请求参数
    }

    /**
     * Subclasses receive a ChangeChartView and a ChangeChartContractModel through BasePresenter's
     * type parameters.
     */
    abstract class ChangeChartPresenter extends BasePresenter<ChangeChartView,ChangeChartContractModel>{
        public abstract void loadDayChart();
        public abstract void loadMonthChart();
        public abstract void loadYearChart();
        public abstract void loadAllChart();
        public abstract void loadOtherChart();

    }
}
