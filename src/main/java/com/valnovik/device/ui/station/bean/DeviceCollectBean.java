package com.valnovik.device.ui.station.bean;

/**
 * 采集器列表 reply; no member of it is read.
 */
public class DeviceCollectBean {
}
