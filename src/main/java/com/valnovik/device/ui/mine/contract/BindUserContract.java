/*
 * Declares the roles of the bind flow. The view receives the bind reply, the data source turns a
 * form body into an observable reply, and the abstract presenter is typed on both and has one
 * request method with no arguments.
 */
package com.valnovik.device.ui.mine.contract;

import rx.Observable;

import com.valnovik.device.ui.mine.bean.BindUserBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface BindUserContract {
    interface BindUserView extends BaseView {
        void showBindResult(BindUserBean beans);
    }

    interface BindUserDataSource extends BaseModel {
        Observable<BindUserBean> getBindInfo(RequestBody requestBody);
    }

    public abstract class BindUserPresenter extends BasePresenter<BindUserView, BindUserDataSource> {
        public abstract void requestBindInfo();
    }
}
