/*
 * Contract for the device detail screen: the model fetches a ChangeDetailBean from a request body,
 * the presenter's loadDetail is its entry point, and the view's showDetail takes the bean.
 */
package com.valnovik.device.ui.device.contract;

import com.valnovik.device.ui.device.bean.ChangeDetailBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface ChangeDetailContract {
    interface ChangeDetailContractModel extends BaseModel{
        rx.Observable<ChangeDetailBean> getChangeDetailData(RequestBody requestBody);
    }

    interface ChangeDetailView extends BaseView{
        /**
         * 去更新页面数据
         */
        void showDetail(ChangeDetailBean changeDetailBean);
    }

    abstract class ChangeDetailPresenter extends BasePresenter<ChangeDetailView,ChangeDetailContractModel>{
        public abstract void loadDetail();

    }
}
