/*
 * Carries the reply for a power-station list. A MetaBean holds the success flag and message, and a
 * list of DataBean holds one entry per station with its capacity, live power, generation totals
 * and status. PowerListCallback passes the whole bean unchanged to PowerView.showPowerList. The
 * bean only stores values and builds toString text for logs.
 */
package com.valnovik.device.ui.list.bean;

import java.util.List;

public class PowerListBean {
    @Override
    public String toString() {
        return "PowerListBean{" +
                "meta=" + meta +
                ", data=" + data +
                '}';
    }

    /**
     * Null until setMeta is called; no default MetaBean is created.
     */
    private MetaBean meta;
    /**
     * The setter stores the caller's list reference without copying it, so changes made through
     * getData also change this bean.
     */
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Status part of the reply; success is false and message is null until they are set.
     */
    public static class MetaBean {
        @Override
        public String toString() {
            return "MetaBean{" +
                    "success=" + success +
                    ", message='" + message + '\'' +
                    '}';
        }

        private boolean success;
        private String message;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * One station entry. Numeric fields default to 0, and the string and Object fields default to
     * null, when nothing is set.
     */
    public static class DataBean {
        @Override
        public String toString() {
            // Prints all twelve fields for logging; the two string fields are quoted, while
            // numbers and the Object fields are printed as they are.
            return "DataBean{" +
                    "powerId=" + powerId +
                    ", powerName='" + powerName + '\'' +
                    ", powerCap='" + powerCap + '\'' +
                    ", realPower=" + realPower +
                    ", dayGen=" + dayGen +
                    ", monthGen=" + monthGen +
                    ", yearGen=" + yearGen +
                    ", totalGen=" + totalGen +
                    ", equHour=" + equHour +
                    ", errorLevel=" + errorLevel +
                    ", buildTime=" + buildTime +
                    ", powerDes=" + powerDes +
                    '}';
        }

        private int powerId;    //id
        private String powerName;//电站名称
        /**
         * Capacity is kept as a String, while the live power and generation figures are doubles.
         */
        private String powerCap;    //电站容量
        private double realPower;    //实时功率
        private double dayGen;   //日发电量
        private double monthGen; //月发电量
        private double yearGen;  //年发电量
        private double totalGen; //总发电量
        private double equHour;  //等效时长
        /**
         * Status is stored as an int level.
         */
        private int errorLevel;  //电站状态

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

        public double getRealPower() {
            return realPower;
        }

        public void setRealPower(int realPower) {
            this.realPower = realPower;
        }

        public double getDayGen() {
            return dayGen;
        }

        public void setDayGen(int dayGen) {
            this.dayGen = dayGen;
        }

        public double getMonthGen() {
            return monthGen;
        }

        public void setMonthGen(int monthGen) {
            this.monthGen = monthGen;
        }

        public double getYearGen() {
            return yearGen;
        }

        public void setYearGen(int yearGen) {
            this.yearGen = yearGen;
        }

        public double getTotalGen() {
            return totalGen;
        }

        public void setTotalGen(int totalGen) {
            this.totalGen = totalGen;
        }

        public double getEquHour() {
            return equHour;
        }

        public void setEquHour(double equHour) {
            this.equHour = equHour;
        }

        public int getErrorLevel() {
            return errorLevel;
        }

        public void setErrorLevel(int errorLevel) {
            this.errorLevel = errorLevel;
        }

        public Object getBuildTime() {
            return buildTime;
        }

        public void setBuildTime(Object buildTime) {
            this.buildTime = buildTime;
        }

        public Object getPowerDes() {
            return powerDes;
        }

        public void setPowerDes(Object powerDes) {
            this.powerDes = powerDes;
        }

        /**
         * Declared as Object, so these two fields accept any value without conversion; toString
         * prints them through their own toString, or as null.
         */
        private Object buildTime;
        private Object powerDes;
    }
}
