/*
 * Loads station info: the view supplies the request body, the model fetches, and
 * StationInfoSubscriber passes results or errors back.
 */
package com.valnovik.device.ui.station.presenter;

import com.valnovik.device.ui.station.contract.StationInfoContract;

public class StationInfoPresenter extends StationInfoContract.StationInfoPresenter {

    public void loadStationInfo() {
        mRxManage.add(mModel.getStationInfo(mView.getRequestParams())
                .subscribe(new StationInfoSubscriber(this, mContext)));
    }
}
