package com.valnovik.device.ui.station.contract;

import com.valnovik.device.ui.home.bean.StationInfoBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import rx.Observable;

import okhttp3.RequestBody;

/**
 * desc:电站信息
 */
public interface StationInfoContract {

    /**
     * Receives the StationInfoBean from the home bean package, the same type the model below
     * returns inside an Observable.
     */
    interface StationInfoView extends BaseView {
       void showStationInfo(StationInfoBean response);
    }

    interface StationInfoModel extends BaseModel {
        Observable<StationInfoBean> getStationInfo(RequestBody requestBody);
    }

    abstract class StationInfoPresenter extends BasePresenter<StationInfoView, StationInfoModel> {
    }
}
