/*
 * Holds a reply whose only exposed value is meta's success flag; no other reply field is mapped.
 */
package com.valnovik.device.ui.mine.bean;

/**
 * 绑定上级用户 reply: only meta is read.
 */
public class BindUserBean {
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
