/*
 * Relays one alarm request's lifecycle to the presenter's view. On start it shows a loading
 * message, on failure it passes the error text to showErrorTip, and on success it delivers the
 * bean before stopping the loading display.
 */
package com.valnovik.device.ui.alarm.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;

import kstar.mycommon.rx.RxSubscriber;

class AlarmMsgSubscriber extends RxSubscriber<AlarmMsgBean> {
    private final AlarmMsgPresenter presenter;

    AlarmMsgSubscriber(AlarmMsgPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        // Runs the base subscriber's start handling before asking the view to show loading.
        super.onStart();
        // 显示网络请求进度
        presenter.mView.showLoading(presenter.mContext.getString(R.string.loading));
    }

    @Override
    protected void onFailure(String e) {
        // 显示错误信息
        presenter.mView.showErrorTip(e);
    }

    @Override
    protected void onSuccess(AlarmMsgBean bean) {
        // 执行结果
        presenter.mView.showAlarmMsg(bean);
        // 关闭网络请求进度
        presenter.mView.stopLoading();
    }
}
