/*
 * Holds one option of the device-status filter: the label shown in the picker and its level
 * number. DeviceListFragment.initStatusList builds five of these, with levels 0 through 4.
 */
package com.valnovik.device.ui.list.bean;

public class DeviceStatusBean {

    private String statusContent;
    /**
     * Defaults to 0 until set, which is also the level of the first option.
     */
    private int statusLevel;

    @Override
    public String toString() {
        return "DeviceStatusBean{" +
                "statusContent='" + statusContent + '\'' +
                ", statusLevel=" + statusLevel +
                '}';
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public int getStatusLevel() {
        return statusLevel;
    }

    public void setStatusLevel(int statusLevel) {
        this.statusLevel = statusLevel;
    }
}
