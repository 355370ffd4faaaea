/*
 * Carries only meta; isSuccess is the sole value exposed, and it reads false when the flag was
 * never set.
 */
package com.valnovik.device.ui.station.bean;

/**
 * 添加设备 (system/collector/interface/add) reply: only meta is read.
 */
public class AddDeviceBean {
    private MetaBean meta;

    public MetaBean getMeta() {
        return meta;
    }

    public static class MetaBean {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
