/*
 * Declares empty station model, view and presenter types; StationPresenter only fixes the
 * StationView and StationModel type parameters for BasePresenter.
 */
package com.valnovik.device.ui.home.contract;

import kstar.mycommon.base.BaseModel;
import kstar.mycommon.base.BasePresenter;
import kstar.mycommon.base.BaseView;

public interface StationContract {
    interface StationModel extends BaseModel {

    }

    interface StationView extends BaseView {

    }

    abstract class StationPresenter extends BasePresenter<StationView, StationModel> {

    }
}
