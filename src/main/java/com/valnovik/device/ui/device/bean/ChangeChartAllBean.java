/*
 * Models the inverter all-time chart reply, nested as meta plus data.list, where each ListBean
 * pairs a time string with a value string.
 */
package com.valnovik.device.ui.device.bean;

import java.util.List;

/**
 * Inverter all-time reply: one entry per year.
 */
public class ChangeChartAllBean {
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
         * The entries sit inside a data object rather than directly under data, which is the shape
         * ChartAllBean does not share.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String stime;
            /**
             * Kept as text, so a caller plotting it must parse the number itself; a null list
             * means the reply had no list field.
             */
            private String attribValue;

            public String getStime() {
                return stime;
            }

            public String getAttribValue() {
                return attribValue;
            }
        }
    }
}
