/*
 * Holds the parsed alarm-query reply, with meta.success giving the outcome and data listing the
 * alarms. There are no setters, so every field stays at its default (null, false or 0) unless a
 * JSON parser sets it reflectively.
 */
package com.valnovik.device.ui.alarm.bean;

import java.util.List;

/**
 * 报警信息查询 reply.
 */
public class AlarmMsgBean {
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

    /**
     * One alarm. errorLevel: 1 offline, 2 low, 3 medium, 4 high; recover: 0 open, 1 recovered.
     */
    public static class DataBean {
        private String deviceName;
        private String attribName;
        /**
         * Read as a plain int; values outside 1 to 4 are passed through unchecked.
         */
        private int errorLevel;
        /**
         * Because an int defaults to 0, getRecover returns 0 both for an open alarm and when the
         * reply leaves the field out.
         */
        private int recover;
        /**
         * Kept as the raw string; nothing here parses it into a date.
         */
        private String saveTime;

        public String getDeviceName() {
            return deviceName;
        }

        public String getAttribName() {
            return attribName;
        }

        public int getErrorLevel() {
            return errorLevel;
        }

        public int getRecover() {
            return recover;
        }

        public String getSaveTime() {
            return saveTime;
        }
    }
}
