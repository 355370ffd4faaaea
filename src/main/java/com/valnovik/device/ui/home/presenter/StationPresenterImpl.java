/*
 * Concrete station presenter that adds nothing to StationPresenter.
 */
package com.valnovik.device.ui.home.presenter;

import com.valnovik.device.ui.home.contract.StationContract.StationPresenter;

public class StationPresenterImpl extends StationPresenter {
}
