package com.valnovik.device.ui.station.contract;

/**
 * Implemented by DeviceModel (collector list and inverter list of one station).
 */
public interface DeviceContract {
}
