/*
 * Declares the three MVP roles of registration in the same shape as the login contract. The view
 * receives a RegisterBean, and the model turns a request body into an Observable of it. The
 * presenter base has a doRegister that takes no arguments.
 */
package com.valnovik.device.ui.login.contract;

import rx.Observable;

import com.valnovik.device.ui.login.bean.RegisterBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface RegisterContract {
    interface RegisterView extends BaseView {
        void showRegisterInfo(RegisterBean registerBean);
    }

    interface RegisterContractModel extends BaseModel {
        Observable<RegisterBean> getRegister(RequestBody body);
    }


    abstract class RegisterPresenter extends BasePresenter<RegisterView, RegisterContractModel> {
        public abstract void doRegister();

    }
}
