/*
 * Holds one reply of the 'other' chart request, which ChangeOtherObserver passes to the view's
 * showOtherChart. MetaBean carries the success flag and message, and DataBean carries the figures.
 * All three classes are plain getter and setter holders that check nothing, so each value is kept
 * exactly as set. toString prints the whole tree, nested beans included.
 */
package com.valnovik.device.ui.device.bean;

public class ChangeChartOhterBean {

    /**
     * Null until set. toString then prints meta=null instead of failing, because string
     * concatenation turns a null reference into the text null; the same goes for data.
     */
    private MetaBean meta;
    private DataBean data;

    @Override
    public String toString() {
        return "ChangeChartOhterBean{" +
                "meta=" + meta +
                ", data=" + data +
                '}';
    }

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * success is false until it is set, so a MetaBean that was never filled in reads as a failed
     * reply, and message stays null.
     */
    public static class MetaBean {

        private boolean success;
        private String message;

        @Override
        public String toString() {
            return "MetaBean{" +
                    "success=" + success +
                    ", message='" + message + '\'' +
                    '}';
        }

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
     * The numeric figures are primitives, so one that was never set reads 0 or 0.0 and cannot be
     * told apart from a real zero.
     */
    public static class DataBean {

        private int powerId;
        /**
         * Typed Object rather than String or a number, so a caller must check the runtime type
         * before using it. The same holds for powerCap, buildTime and powerDes.
         */
        private Object powerName;
        private Object powerCap;
        private double realPower;
        private double dayGen;
        private double monthGen;
        private double yearGen;
        private double totalGen;
        private int equHour;
        private int errorLevel;
        private Object buildTime;
        private Object powerDes;

        /**
         * Object fields print through their own toString, and null prints as null. Doubles use
         * Java's default form, so a dayGen of 12.5 prints 12.5 and an unset one prints 0.0.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "powerId=" + powerId +
                    ", powerName=" + powerName +
                    ", powerCap=" + powerCap +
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

        public int getPowerId() {
            return powerId;
        }

        public void setPowerId(int powerId) {
            this.powerId = powerId;
        }

        public Object getPowerName() {
            return powerName;
        }

        public void setPowerName(Object powerName) {
            this.powerName = powerName;
        }

        public Object getPowerCap() {
            return powerCap;
        }

        public void setPowerCap(Object powerCap) {
            this.powerCap = powerCap;
        }

        public double getRealPower() {
            return realPower;
        }

        public void setRealPower(double realPower) {
            this.realPower = realPower;
        }

        public double getDayGen() {
            return dayGen;
        }

        public void setDayGen(double dayGen) {
            this.dayGen = dayGen;
        }

        public double getMonthGen() {
            return monthGen;
        }

        public void setMonthGen(double monthGen) {
            this.monthGen = monthGen;
        }

        public double getYearGen() {
            return yearGen;
        }

        public void setYearGen(double yearGen) {
            this.yearGen = yearGen;
        }

        public double getTotalGen() {
            return totalGen;
        }

        public void setTotalGen(double totalGen) {
            this.totalGen = totalGen;
        }

        public int getEquHour() {
            return equHour;
        }

        public void setEquHour(int equHour) {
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
    }
}
