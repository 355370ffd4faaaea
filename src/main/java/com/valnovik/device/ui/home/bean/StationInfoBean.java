/*
 * Holds the station response that HomeModel.getStationInfo emits, as three nested plain objects:
 * StationInfoBean pairs a MetaBean status part with a DataBeanX payload, and DataBeanX nests one
 * DataBean with the per-station detail. Every class keeps private fields behind one getter and one
 * setter each and has no other logic, so nothing is checked, converted or derived here. The
 * innermost fields are reached through getData().getData(). Each toString prints its nested
 * objects by string concatenation, which calls their own toString.
 */
package com.valnovik.device.ui.home.bean;

public class StationInfoBean {
    @Override
    public String toString() {
        // A meta or data that was never set prints as the word null, because concatenating a null
        // reference yields that text rather than throwing.
        return "StationInfoBean{" +
                "meta=" + meta +
                ", data=" + data +
                '}';
    }

    /**
     * Both references start null and stay null until a setter runs, so a caller must check them
     * before calling getMeta().isSuccess() or reading any field under getData().
     */
    private MetaBean meta;
    private DataBeanX data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    /**
     * Status part of the response; when never set, success reads false and message reads null, so
     * a missing flag counts as failure to any caller testing isSuccess().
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
     * Payload with the aggregate figures plus one nested DataBean; every numeric field defaults to
     * 0 or 0.0 when never set, so a zero read from a getter can't be told apart from a value that
     * was missing.
     */
    public static class DataBeanX {
        @Override
        public String toString() {
            return "DataBeanX{" +
                    "earnings=" + earnings +
                    ", forest=" + forest +
                    ", total=" + total +
                    ", data=" + data +
                    ", totalGene=" + totalGene +
                    ", carbinEmiss=" + carbinEmiss +
                    ", saveCoal=" + saveCoal +
                    ", dayMax=" + dayMax +
                    ", totalEarning=" + totalEarning +
                    '}';
        }

        private double earnings;
        private double forest;
        /**
         * total is the only int in this class; its setter takes an int, so a fractional value has
         * to be converted explicitly before it is set.
         */
        private int total;
        /**
         * Named the same as the outer data field, so callers reach this object through
         * station.getData().getData(); it is null until setData is called.
         */
        private DataBean data;
        private double totalGene;
        private double carbinEmiss;
        private double saveCoal;
        private double dayMax;
        private double totalEarning;

        /**
         * totalEarning is a separate field from earnings; each getter returns only its own stored
         * value, and no sum or relation between them is computed here.
         */
        public double getTotalEarning() {
            return totalEarning;
        }

        public void setTotalEarning(double totalEarning) {
            this.totalEarning = totalEarning;
        }

        public double getEarnings() {
            return earnings;
        }

        public void setEarnings(double earnings) {
            this.earnings = earnings;
        }

        public double getForest() {
            return forest;
        }

        public void setForest(double forest) {
            this.forest = forest;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public double getTotalGene() {
            return totalGene;
        }

        public void setTotalGene(double totalGene) {
            this.totalGene = totalGene;
        }

        public double getCarbinEmiss() {
            return carbinEmiss;
        }

        public void setCarbinEmiss(double carbinEmiss) {
            this.carbinEmiss = carbinEmiss;
        }

        public double getSaveCoal() {
            return saveCoal;
        }

        public void setSaveCoal(double saveCoal) {
            this.saveCoal = saveCoal;
        }

        public double getDayMax() {
            return dayMax;
        }

        public void setDayMax(double dayMax) {
            this.dayMax = dayMax;
        }

        /**
         * Per-station detail; powerId, equHour and errorLevel are ints, powerName, buildTime and
         * powerDes are strings kept exactly as set, and the remaining fields are doubles.
         */
        public static class DataBean {
            @Override
            public String toString() {
                // Strings print inside single quotes and numbers without them; for example powerId
                // 3 and powerName A give powerId=3, powerName='A', while an unset name gives
                // powerName='null'.
                return "DataBean{" +
                        "powerId=" + powerId +
                        ", powerName='" + powerName + '\'' +
                        ", powerCap=" + powerCap +
                        ", realPower=" + realPower +
                        ", dayGen=" + dayGen +
                        ", monthGen=" + monthGen +
                        ", yearGen=" + yearGen +
                        ", totalGen=" + totalGen +
                        ", equHour=" + equHour +
                        ", errorLevel=" + errorLevel +
                        ", buildTime='" + buildTime + '\'' +
                        ", powerDes='" + powerDes + '\'' +
                        ", elecPrice=" + elecPrice +
                        '}';
            }

            private int powerId;
            private String powerName;
            private double powerCap;
            private double realPower;
            private double dayGen;
            private double monthGen;
            private double yearGen;
            private double totalGen;
            private int equHour;
            private int errorLevel;
            /**
             * buildTime is stored as a String, so no date parsing or validation happens in this
             * class.
             */
            private String buildTime;
            private String powerDes;
            private double elecPrice;

            public double getElecPrice() {
                return elecPrice;
            }

            public void setElecPrice(double elecPrice) {
                this.elecPrice = elecPrice;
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

            public double getPowerCap() {
                return powerCap;
            }

            public void setPowerCap(double powerCap) {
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

            public String getBuildTime() {
                return buildTime;
            }

            public void setBuildTime(String buildTime) {
                this.buildTime = buildTime;
            }

            public String getPowerDes() {
                return powerDes;
            }

            public void setPowerDes(String powerDes) {
                this.powerDes = powerDes;
            }
        }
    }
}
