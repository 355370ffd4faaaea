/*
 * Models the home-page all-time reply, where data itself is the list of yearly entries, each with
 * its time and value kept as strings.
 */
package com.valnovik.device.ui.home.bean;

import java.util.List;

/**
 * 首页所有 reply: one entry per year.
 */
public class ChartAllBean {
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
         * Both fields stay strings, so callers parse them before plotting.
         */
        private String stime;
        private String attribValue;

        public String getStime() {
            return stime;
        }

        public String getAttribValue() {
            return attribValue;
        }
    }
}
