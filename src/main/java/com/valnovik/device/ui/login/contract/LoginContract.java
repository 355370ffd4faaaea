/*
 * Declares the three MVP roles of the login flow. The view receives the login reply, and the model
 * turns a request body into an Observable reply. The presenter base has a doLogin that takes no
 * arguments.
 */
package com.valnovik.device.ui.login.contract;

import rx.Observable;

import com.valnovik.device.ui.login.bean.LoginfoBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface LoginContract {
    interface LoginView extends BaseView {
        void showLoginInfo(LoginfoBean loginfoBean);
    }

    interface LoginContractModel extends BaseModel {
        Observable<LoginfoBean> getLoginInfo(RequestBody body);
    }


    abstract class LoginPresenter extends BasePresenter<LoginView, LoginContractModel> {
        public abstract void doLogin();

    }
}
