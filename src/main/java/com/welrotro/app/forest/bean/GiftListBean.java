/*
 * Holds a page of gift records and a next-page flag. Each record can be written into an Android
 * Parcel and rebuilt from one, so it can travel between components, for example inside an Intent.
 * Rebuilding goes through CREATOR, which calls the Parcel constructor, and that constructor must
 * read the fields in exactly the order writeToParcel writes them.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of gifts; type 1 received, 2 sent.
 */
public class GiftListBean {
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Record fields are set only by the Parcel constructor; type and commodityType travel as ints
     * and everything else as strings.
     */
    public static class RecordsBean implements Parcelable {
        private int type;
        private int commodityType;
        private String goodsName;
        private String goodsAge;
        private String numUnit;
        private String nickName;
        private String userNumber;
        private String priceCurrent;
        private String operateDate;

        public int getType() {
            return type;
        }

        public int getCommodityType() {
            return commodityType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsAge() {
            return goodsAge;
        }

        public String getNumUnit() {
            return numUnit;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public String getPriceCurrent() {
            return priceCurrent;
        }

        public String getOperateDate() {
            return operateDate;
        }

        /**
         * Reads two ints and then seven strings. Moving or adding a field here without the same
         * change in writeToParcel shifts every later value into the wrong field.
         */
        protected RecordsBean(Parcel in) {
            this.type = in.readInt();
            this.commodityType = in.readInt();
            this.goodsName = in.readString();
            this.goodsAge = in.readString();
            this.numUnit = in.readString();
            this.nickName = in.readString();
            this.userNumber = in.readString();
            this.priceCurrent = in.readString();
            this.operateDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeInt(this.commodityType);
            dest.writeString(this.goodsName);
            dest.writeString(this.goodsAge);
            dest.writeString(this.numUnit);
            dest.writeString(this.nickName);
            dest.writeString(this.userNumber);
            dest.writeString(this.priceCurrent);
            dest.writeString(this.operateDate);
        }

        @Override
        public int describeContents() {
            // Zero means the record holds no file descriptors.
            return 0;
        }

        /**
         * Android looks up this static field by name to rebuild records; newArray supplies typed
         * arrays of them.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };
    }
}
