/*
 * Holds a device-list reply: meta gives the success flag, and data wraps a list of per-device
 * entries, each exposing ids, names, two status codes and two energy figures. The nested classes
 * mirror the reply's nesting, so an entry is reached as getData().getList().get(i). Every getter
 * returns its field as stored; nothing is computed here.
 */
package com.valnovik.device.ui.station.bean;

import java.util.List;

/**
 * 逆变器列表 reply: data.list holds one entry per inverter.
 */
public class DeviceChangeBean {
    private MetaBean meta;
    private DataBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public DataBean getData() {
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
         * Stays null when never set, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * collectStatus 1 = collector online; errorLevel 0 normal, 1 offline, 2-4 low/medium/high alarm.
         */
        public static class ListBean {
            private String deviceId;
            private String deviceName;
            private String deviceModel;
            private String powerName;
            private String collectId;
            private String collectName;
            private int collectStatus;
            /**
             * An unset value reads 0, which the scale above treats as normal.
             */
            private int errorLevel;
            /**
             * Primitive doubles read 0.0 when unset, so a zero cannot be told apart from a missing
             * value.
             */
            private double dayGen;
            private double realPower;

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceModel() {
                return deviceModel;
            }

            public String getPowerName() {
                return powerName;
            }

            public String getCollectId() {
                return collectId;
            }

            public String getCollectName() {
                return collectName;
            }

            public int getCollectStatus() {
                return collectStatus;
            }

            public int getErrorLevel() {
                return errorLevel;
            }

            public double getDayGen() {
                return dayGen;
            }

            public double getRealPower() {
                return realPower;
            }
        }
    }
}
