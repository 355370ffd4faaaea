package com.valnovik.device.ui.home.presenter;

import android.content.Context;

import com.valnovik.device.R;
import com.valnovik.device.ui.alarm.bean.AlarmMsgBean;
import com.valnovik.device.ui.device.bean.ChangeChartDayBean;
import com.valnovik.device.ui.home.bean.StationInfoBean;

import kstar.mycommon.rx.RxSubscriber;

/**
 * Receives the results of the joined request (station, alarms, day curve, in that order) one at a time, typed as Object.
 */
class CombinedObserver extends RxSubscriber<Object> {
    final HomeDataPresenter presenter;

    CombinedObserver(HomeDataPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    /**
     * The loading text is read through the presenter's context, unlike the single-request
     * observers.
     */
    public void onStart() {
        presenter.mView.showLoading(presenter.mContext.getString(R.string.loading));
    }

    /**
     * Dispatch is by runtime class. A result of any other type is dropped without effect.
     */
    protected void onSuccess(Object o) {
        if (o instanceof StationInfoBean) {
            //数据请求成功
            presenter.mView.showStationInfo((StationInfoBean) o);
        } else if (o instanceof AlarmMsgBean) {
            presenter.mView.showAlarmMsg((AlarmMsgBean) o);
        } else if (o instanceof ChangeChartDayBean) {
            presenter.mView.showChangeChartDay((ChangeChartDayBean) o);
        }
    }

    /**
     * The loading dialog closes once, after the last of the three results.
     */
    @Override
    public void onCompleted() {
        presenter.mView.stopLoading();
    }

    protected void onFailure(String e) {
        presenter.mView.showErrorTip(e);
    }
}
