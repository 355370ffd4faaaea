/*
 * Serializable holder for a station's editable parameters: id, name, capacity, electricity price
 * and location, each read and written through a getter and setter.
 */
package com.valnovik.device.ui.station.bean;

import java.io.Serializable;

public class ResetParamsBean implements Serializable {
    private double elecPrice;
    private String powerCap;
    /**
     * Stored as powerDes but read and written through getPowerLoc/setPowerLoc, and toString labels
     * it powerLoc.
     */
    private String powerDes;
    private int powerId;
    private String powerName;

    @Override
    public String toString() {
        // powerName and the location are wrapped in single quotes; powerCap is printed unquoted
        // even though it is a String.
        return "ResetParamsBean{powerId=" + powerId + ", powerName='" + powerName + "', powerCap=" + powerCap
                + ", elecPrice=" + elecPrice + ", powerLoc='" + powerDes + "'}";
    }

    public int getPowerId() {
        return powerId;
    }

    public void setPowerId(int powerId) {
        this.powerId = powerId;
    }

    public String getPowerName() {
        return powerName;
    }

    public void setPowerName(String powerName) {
        this.powerName = powerName;
    }

    public String getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(String powerCap) {
        this.powerCap = powerCap;
    }

    public double getElecPrice() {
        return elecPrice;
    }

    public void setElecPrice(double elecPrice) {
        this.elecPrice = elecPrice;
    }

    public String getPowerLoc() {
        return powerDes;
    }

    public void setPowerLoc(String powerDes) {
        this.powerDes = powerDes;
    }
}
