package com.valnovik.device.ui.login.contract;

import b.a_2;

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
        a_2<LoginfoBean> getLoginInfo(RequestBody body);
    }


    abstract class LoginPresenter extends BasePresenter<LoginView, LoginContractModel> {

    }
}
