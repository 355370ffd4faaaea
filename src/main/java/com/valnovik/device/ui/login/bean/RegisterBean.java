/*
 * Holds the register reply: meta carries the success flag and message, and data is kept untyped.
 */
package com.valnovik.device.ui.login.bean;

/**
 * 注册 reply: meta, and data shown with the failure message.
 */
public class RegisterBean {
    private MetaBean meta;
    /**
     * Typed as Object, so no field of it is read in this class.
     */
    private Object data;

    public MetaBean getMeta() {
        return meta;
    }

    public Object getData() {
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
}
