/*
 * Models the device-tree reply as meta.success plus a list of stations, each holding an id and a
 * display name.
 */
package com.valnovik.device.ui.list.bean;

import java.util.List;

/**
 * 设备树 reply: the stations under the logged-in one, one popup row each.
 */
public class DeviceTreeBean {
    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class MetaBean {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }

    public static class DataBean {
        /**
         * An int, so it reads 0 when the reply omits it.
         */
        private int powerId;
        /**
         * Null when absent from the reply.
         */
        private String powerName;

        public int getPowerId() {
            return powerId;
        }

        public String getPowerName() {
            return powerName;
        }
    }
}
