/*
 * Sets up the same view, model and presenter split for the power-station list. The model turns a
 * request body into an Observable of PowerListBean, and the view displays the result.
 */
package com.valnovik.device.ui.list.contract;

import com.valnovik.device.ui.list.bean.PowerListBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

import rx.Observable;

public interface PowerContract {
    /**
     * 与用户直接交互的界面的MVP
     */
    interface PowerView extends BaseView {
        void showPowerList(PowerListBean bean);
    }
    interface PowerModel extends BaseModel {
        /**
         * PowerListPresenter passes in the body returned by the view's getRequestParams.
         */
        Observable<PowerListBean> getPowerList(RequestBody body);
    }

    abstract class PowerPresenter extends BasePresenter<PowerView,PowerModel> {
    }
}
