/*
 * Models the inverter year-chart reply as meta plus data.monthList, one generation value for each
 * month of the year.
 */
package com.valnovik.device.ui.device.bean;

import java.util.List;

/**
 * Inverter year reply: one generation value per month of the year.
 */
public class ChangeChartYearBean {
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
         * One entry per month, so a full year gives 12 entries; boxed Floats allow null elements.
         */
        private List<Float> monthList;

        public List<Float> getMonthList() {
            return monthList;
        }
    }
}
