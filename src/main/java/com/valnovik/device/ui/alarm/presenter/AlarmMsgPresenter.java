/*
 * Starts one alarm-message fetch per call. It builds the request from the view's current
 * parameters and adds the subscription to mRxManage.
 */
package com.valnovik.device.ui.alarm.presenter;

import com.valnovik.device.ui.alarm.contract.AlarmMsgContract;

public class AlarmMsgPresenter extends AlarmMsgContract.AlarmMsgPresenterBase {

    public void loadAlarmMsg() {
        mRxManage.add(mModel
                .getAlarmMsg(mView.getRequestParams())
                .subscribe(new AlarmMsgSubscriber(this, mContext)));
    }
}
