package com.valnovik.device.ui.station.bean;

/**
 * Reply of the station update and of the device delete: only meta is read.
 */
public class ResetPowerBean {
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
