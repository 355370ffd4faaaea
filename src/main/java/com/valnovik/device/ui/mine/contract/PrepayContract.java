/*
 * Declares the roles of the prepay flow. startWxPay on the view receives the prepay reply, the
 * data source turns a form body into an observable reply, and the abstract presenter exposes one
 * requestPrepay method.
 */
package com.valnovik.device.ui.mine.contract;

import rx.Observable;

import com.valnovik.device.ui.mine.bean.PrepayBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface PrepayContract {
    interface PrepayView extends BaseView {
        void startWxPay(PrepayBean bean);
    }

    interface PrepayDataSource extends BaseModel {
        Observable<PrepayBean> getPrepayData(RequestBody requestBody);
    }

    public abstract class PrepayPresenter extends BasePresenter<PrepayView, PrepayDataSource> {
        public abstract void requestPrepay();
    }
}
