/*
 * Holds five payment parameters as strings, each returned unchanged by its getter.
 */
package com.valnovik.device.ui.mine.bean;

/**
 * 预支付信息: the WeChat APP-pay parameters, sent flat (no meta).
 */
public class PrepayBean {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * A String rather than a number, so its text is kept exactly as set.
     */
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
