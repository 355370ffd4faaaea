/*
 * Parcelable response holder for a card list: a MetaBean carrying a message and success flag, plus
 * a list of DataBean entries, one per card, with its ccid, collect fields, msisdn, open and end
 * times and three flow values. Each class writes its fields in writeToParcel and reads them back
 * in its Parcel constructor, and each exposes a CREATOR that Parcel uses to rebuild it. The order
 * of writes must match the order of reads exactly, because a Parcel is read back as a plain
 * sequence with no field names.
 */
package com.valnovik.device.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level bean; meta and data may both be null after the no-arg constructor, and toString prints
 * them as "null".
 */
public class CardCCIDBean implements Parcelable {

    private MetaBean meta;
    private List<DataBean> data;

    @Override
    public String toString() {
        return "CardCCIDBean{" +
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // meta is written before data, so the Parcel constructor must read meta first;
        // writeParcelable also records the class name, which is why the read side needs a class
        // loader.
        dest.writeParcelable(this.meta, flags);
        // writeTypedList writes the element count followed by each DataBean's own writeToParcel
        // output; a null list is written as -1, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.data);
    }

    public CardCCIDBean() {
    }

    protected CardCCIDBean(Parcel in) {
        // MetaBean's class loader lets readParcelable find the MetaBean class named in the stream
        // and call its CREATOR.
        this.meta = in.readParcelable(MetaBean.class.getClassLoader());
        // Uses DataBean.CREATOR to rebuild each element, giving an ArrayList in the same order it
        // was written.
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }


    /**
     * One card entry. Besides the fields it carries, it holds an isChecked flag that is also
     * parceled, so a checked state survives being passed through a Parcel.
     */
    public static class DataBean implements Parcelable {

        @Override
        public String toString() {
            return "DataBean{" +
              "ccid='" + ccid + '\'' +
              ", collectId='" + collectId + '\'' +
              ", collectName='" + collectName + '\'' +
              ", collectType=" + collectType +
              ", endtime='" + endtime + '\'' +
              ", msisdn='" + msisdn + '\'' +
              ", opentime='" + opentime + '\'' +
              ", restFlow=" + restFlow +
              ", totalFlow=" + totalFlow +
              ", userFlow=" + userFlow +
              ", isChecked=" + isChecked +
              '}';
        }

        private String ccid;
        private String collectId;
        private String collectName;
        private int collectType;
        private String endtime;
        private String msisdn;
        private String opentime;
        private double restFlow;
        private double totalFlow;
        private double userFlow;
        /**
         * Starts false for entries built with the no-arg constructor; the Parcel constructor
         * overwrites it with the stored byte.
         */
        private boolean isChecked = false;

        public DataBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them: six values as String, int,
         * String, String, String, then three doubles and a byte; reordering either side shifts
         * every following value.
         */
        protected DataBean(Parcel in) {
            this.ccid = in.readString();
            this.collectId = in.readString();
            this.collectName = in.readString();
            this.collectType = in.readInt();
            this.endtime = in.readString();
            this.msisdn = in.readString();
            this.opentime = in.readString();
            this.restFlow = in.readDouble();
            this.totalFlow = in.readDouble();
            this.userFlow = in.readDouble();
            // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0, so true
            // round-trips as 1 and false as 0.
            this.isChecked = in.readByte() != 0;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCcid() {
            return ccid;
        }

        public void setCcid(String ccid) {
            this.ccid = ccid;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public String getCollectName() {
            return collectName;
        }

        public void setCollectName(String collectName) {
            this.collectName = collectName;
        }

        public int getCollectType() {
            return collectType;
        }

        public void setCollectType(int collectType) {
            this.collectType = collectType;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public String getOpentime() {
            return opentime;
        }

        public void setOpentime(String opentime) {
            this.opentime = opentime;
        }

        public double getRestFlow() {
            return restFlow;
        }

        public void setRestFlow(double restFlow) {
            this.restFlow = restFlow;
        }

        public double getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(double totalFlow) {
            this.totalFlow = totalFlow;
        }

        public double getUserFlow() {
            return userFlow;
        }

        public void setUserFlow(double userFlow) {
            this.userFlow = userFlow;
        }

        /**
         * Returns 0 because no field is a file descriptor, so the Parcel has no special objects to
         * flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.ccid);
            dest.writeString(this.collectId);
            dest.writeString(this.collectName);
            dest.writeInt(this.collectType);
            dest.writeString(this.endtime);
            dest.writeString(this.msisdn);
            dest.writeString(this.opentime);
            dest.writeDouble(this.restFlow);
            dest.writeDouble(this.totalFlow);
            dest.writeDouble(this.userFlow);
            // Parcel has no boolean writer used here, so the flag is stored as a byte, 1 for true
            // and 0 for false.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        /**
         * Parcel needs this public static CREATOR to rebuild DataBean instances, including from
         * createTypedArrayList in CardCCIDBean's Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    /**
     * Status part of the response; success is parceled as a byte the same way as
     * DataBean.isChecked.
     */
    public static class MetaBean implements Parcelable {
        @Override
        public String toString() {
            return "MetaBean{" +
              "message='" + message + '\'' +
              ", success=" + success +
              '}';
        }

        private String message;
        private boolean success;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.message);
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        }

        public MetaBean() {
        }

        /**
         * Reads message then success, matching the write order in writeToParcel.
         */
        protected MetaBean(Parcel in) {
            this.message = in.readString();
            this.success = in.readByte() != 0;
        }

        public static final Creator<MetaBean> CREATOR = new Creator<MetaBean>() {
            @Override
            public MetaBean createFromParcel(Parcel source) {
                return new MetaBean(source);
            }

            @Override
            public MetaBean[] newArray(int size) {
                return new MetaBean[size];
            }
        };
    }

    /**
     * Lets Android rebuild a CardCCIDBean, for example when it is passed in an Intent or Bundle;
     * it delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<CardCCIDBean> CREATOR = new Parcelable.Creator<CardCCIDBean>() {
        @Override
        public CardCCIDBean createFromParcel(Parcel source) {
            return new CardCCIDBean(source);
        }

        @Override
        public CardCCIDBean[] newArray(int size) {
            return new CardCCIDBean[size];
        }
    };
}
