/*
 * Models the inverter month-chart reply as meta plus data.dayList, one generation value for each
 * day of the month.
 */
package com.valnovik.device.ui.device.bean;

import java.util.List;

/**
 * Inverter month reply: one generation value per day of the month.
 */
public class ChangeChartMonthBean {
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
        /**
         * One entry per day, so a 31-day month gives 31 entries; boxed Floats allow null elements.
         */
        private List<Float> dayList;

        public List<Float> getDayList() {
            return dayList;
        }
    }
}
