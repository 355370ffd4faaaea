/*
 * Declares the three roles of the alarm-message screen. The presenter base is typed to this view
 * and model, the view receives the fetched AlarmMsgBean, and the model turns a form request body
 * into an rx Observable of that bean.
 */
package com.valnovik.device.ui.alarm.contract;

import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

import okhttp3.RequestBody;

public interface AlarmMsgContract {
    abstract class AlarmMsgPresenterBase extends BasePresenter<AlarmMsgView, AlarmMsgModel> {
    }

    interface AlarmMsgView extends BaseView {
        public void showAlarmMsg(AlarmMsgBean bean);
    }

    interface AlarmMsgModel extends BaseModel {
        rx.Observable<AlarmMsgBean> getAlarmMsg(
                RequestBody body
        );
    }
}
