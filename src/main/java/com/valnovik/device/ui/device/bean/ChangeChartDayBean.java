/*
 * Models the day-curve reply, where data carries the day's generation, a status code, the start
 * time and the evenly spaced real-power points.
 */
package com.valnovik.device.ui.device.bean;

import java.util.List;

/**
 * Day curve reply: real-power points 5 minutes apart from startTime (yyyy-MM-dd HH:mm:ss);
 * response_code 200 = has points; day = the day's generation.
 */
public class ChangeChartDayBean {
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
        private String message;

        public boolean isSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class DataBean {
        private int day;
        /**
         * An int left at 0 when absent, so a missing code reads the same as any other non-200
         * code, meaning no points.
         */
        private int response_code;
        /**
         * Point i lies 5*i minutes after startTime, so index 12 falls one hour later and 288
         * points span a whole day; boxed Floats allow null elements.
         */
        private List<Float> realpower;
        private String startTime;

        public int getDay() {
            return day;
        }

        public int getResponse_code() {
            return response_code;
        }

        public List<Float> getRealpower() {
            return realpower;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
