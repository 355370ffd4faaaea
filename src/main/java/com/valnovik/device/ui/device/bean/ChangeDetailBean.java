package com.valnovik.device.ui.device.bean;

/**
 * 设备详情 reply: data maps each time ("yyyy-MM-dd HH:mm:ss") to that moment's
 * records [{attribId, attribName, attribValue, saveTime}].
 */
public class ChangeDetailBean {
    private MetaBean meta;
    private Object data;

    public MetaBean getMeta() {
        return meta;
    }

    public Object getData() {
        return data;
    }

    public static class MetaBean {
        private boolean success;

        public boolean isSuccess() {
            return success;
        }
    }
}
