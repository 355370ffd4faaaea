package com.valnovik.device.ui.home.bean;

import java.util.List;

/**
 * 首页月图表 reply: one generation value per day of the month, from day 1.
 */
public class ChartMonthBean {
    private MetaBean meta;
    private List<Float> data;

    public MetaBean getMeta() {
        return meta;
    }

    public List<Float> getData() {
        return data;
    }

    public static class MetaBean {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
