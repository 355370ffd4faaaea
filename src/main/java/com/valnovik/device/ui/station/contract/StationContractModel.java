/*
 * Station model type declaring nothing beyond what BaseModel provides.
 */
package com.valnovik.device.ui.station.contract;

import kstar.mycommon.base.BaseModel;

public interface StationContractModel extends BaseModel {
}
