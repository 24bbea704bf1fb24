/*
 * Holds the detail of one asset: the AssetsBean summary in zichan, several note strings, a paging
 * flag and a list of order entries. The outer class and the nested AssetsBean are both Parcelable;
 * the outer parcel nests zichan through writeParcelable, which runs AssetsBean.writeToParcel, and
 * reads it back with AssetsBean's class loader. orderList is not parcelled and OrderListBean is
 * not Parcelable, so a copy rebuilt from a parcel has a null order list. In both classes read
 * order and write order must match field for field.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AssetDetailBean implements Parcelable {

    private AssetsBean zichan;
    private String giveNote;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean hasNextPage;
    private String refundNote;
    /**
     * Not written to the parcel, so it only survives on the original instance.
     */
    private List<OrderListBean> orderList;

    /**
     * Written and read last in the outer parcel, after refundNote, so new outer fields can be
     * appended after it on both sides.
     */
    private String entityRefundNote;

    public String getEntityRefundNote() {
        return entityRefundNote;
    }

    public void setEntityRefundNote(String entityRefundNote) {
        this.entityRefundNote = entityRefundNote;
    }

    /**
     * Reads zichan first through readParcelable, which needs AssetsBean's class loader to find its
     * CREATOR; a null zichan written by writeParcelable comes back as null. giveNote, hasNextPage,
     * refundNote and entityRefundNote then follow in write order.
     */
    protected AssetDetailBean(Parcel in) {
        zichan = in.readParcelable(AssetsBean.class.getClassLoader());
        giveNote = in.readString();
        // Any non-zero byte counts as true; writeToParcel only emits 0 or 1.
        hasNextPage = in.readByte() != 0;
        refundNote = in.readString();
        entityRefundNote=in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Passes the caller's flags on so the nested AssetsBean is written in the same context.
        dest.writeParcelable(zichan, flags);
        dest.writeString(giveNote);
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeString(refundNote);
        dest.writeString(entityRefundNote);
    }

    /**
     * Returns 0 because neither this class nor the nested bean holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the platform rebuild AssetDetailBean instances, and arrays of them, from a Parcel.
     */
    public static final Creator<AssetDetailBean> CREATOR = new Creator<AssetDetailBean>() {
        @Override
        public AssetDetailBean createFromParcel(Parcel in) {
            return new AssetDetailBean(in);
        }

        @Override
        public AssetDetailBean[] newArray(int size) {
            return new AssetDetailBean[size];
        }
    };

    public AssetsBean getZichan() {
        return zichan;
    }

    public void setZichan(AssetsBean zichan) {
        this.zichan = zichan;
    }

    public String getGiveNote() {
        return giveNote;
    }

    public void setGiveNote(String giveNote) {
        this.giveNote = giveNote;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getRefundNote() {
        return refundNote;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Full asset summary for the detail view. Unlike AssetBean, goodsSpecId is a long and
     * unitDesc, payTotal, priceCurrent and address are Strings, so all nineteen fields go through
     * the parcel.
     */
    public static class AssetsBean implements Parcelable {

        private String treeAge;
        private String goodsId;
        /**
         * A primitive long, so it is 0 rather than null when never set, and it crosses the parcel
         * with writeLong and readLong.
         */
        private long goodsSpecId;
        private int num;
        private String name;
        private String unitDesc;
        private String desc;
        private String totalShizhi;
        private String totalEarning;
        private String lastDayEarning;
        private String payTotal;
        private String priceCurrent;
        private String address;
        private int showflag;
        private String expectYearRate;
        private String predictEarnings;
        private String earningsType;
        /**
         * Separate from the outer AssetDetailBean giveNote; each is parcelled by its own class.
         */
        private String giveNote;
        private int isChange;

        /**
         * Reads in the same order writeToParcel writes, with the long and the ints at fixed slots
         * among the strings; swapping readInt and readString at a slot misreads that value and
         * every later one.
         */
        protected AssetsBean(Parcel in) {
            treeAge = in.readString();
            goodsId = in.readString();
            goodsSpecId = in.readLong();
            num = in.readInt();
            name = in.readString();
            unitDesc = in.readString();
            desc = in.readString();
            totalShizhi = in.readString();
            totalEarning = in.readString();
            lastDayEarning = in.readString();
            payTotal = in.readString();
            priceCurrent = in.readString();
            address = in.readString();
            showflag = in.readInt();
            expectYearRate = in.readString();
            predictEarnings = in.readString();
            earningsType = in.readString();
            giveNote = in.readString();
            // isChange is last on both sides, so a new field can be appended after it as long as
            // both methods grow together.
            isChange = in.readInt();
        }

        /**
         * Mirrors the Parcel constructor slot for slot: 17 strings, one long and ints at the num,
         * showflag and isChange positions.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(treeAge);
            dest.writeString(goodsId);
            dest.writeLong(goodsSpecId);
            dest.writeInt(num);
            dest.writeString(name);
            dest.writeString(unitDesc);
            dest.writeString(desc);
            dest.writeString(totalShizhi);
            dest.writeString(totalEarning);
            dest.writeString(lastDayEarning);
            dest.writeString(payTotal);
            dest.writeString(priceCurrent);
            dest.writeString(address);
            dest.writeInt(showflag);
            dest.writeString(expectYearRate);
            dest.writeString(predictEarnings);
            dest.writeString(earningsType);
            dest.writeString(giveNote);
            dest.writeInt(isChange);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getIsChange() {
            return isChange;
        }

        public void setIsChange(int isChange) {
            this.isChange = isChange;
        }

        /**
         * Also the CREATOR that AssetDetailBean's readParcelable finds through the class loader
         * passed there to rebuild zichan.
         */
        public static final Creator<AssetsBean> CREATOR = new Creator<AssetsBean>() {
            @Override
            public AssetsBean createFromParcel(Parcel in) {
                return new AssetsBean(in);
            }

            @Override
            public AssetsBean[] newArray(int size) {
                return new AssetsBean[size];
            }
        };

        public String getGiveNote() {
            return giveNote;
        }

        public void setGiveNote(String giveNote) {
            this.giveNote = giveNote;
        }

        public String getTreeAge() {
            return treeAge;
        }

        public void setTreeAge(String treeAge) {
            this.treeAge = treeAge;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public long getGoodsSpecId() {
            return goodsSpecId;
        }

        public void setGoodsSpecId(long goodsSpecId) {
            this.goodsSpecId = goodsSpecId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public void setUnitDesc(String unitDesc) {
            this.unitDesc = unitDesc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTotalShizhi() {
            return totalShizhi;
        }

        public void setTotalShizhi(String totalShizhi) {
            this.totalShizhi = totalShizhi;
        }

        public String getTotalEarning() {
            return totalEarning;
        }

        public void setTotalEarning(String totalEarning) {
            this.totalEarning = totalEarning;
        }

        public String getLastDayEarning() {
            return lastDayEarning;
        }

        public void setLastDayEarning(String lastDayEarning) {
            this.lastDayEarning = lastDayEarning;
        }

        public String getPayTotal() {
            return payTotal;
        }

        public void setPayTotal(String payTotal) {
            this.payTotal = payTotal;
        }

        public String getPriceCurrent() {
            return priceCurrent;
        }

        public void setPriceCurrent(String priceCurrent) {
            this.priceCurrent = priceCurrent;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getShowflag() {
            return showflag;
        }

        public void setShowflag(int showflag) {
            this.showflag = showflag;
        }

        public String getExpectYearRate() {
            return expectYearRate;
        }

        public void setExpectYearRate(String expectYearRate) {
            this.expectYearRate = expectYearRate;
        }

        public String getPredictEarnings() {
            return predictEarnings;
        }

        public void setPredictEarnings(String predictEarnings) {
            this.predictEarnings = predictEarnings;
        }

        public String getEarningsType() {
            return earningsType;
        }

        public void setEarningsType(String earningsType) {
            this.earningsType = earningsType;
        }
    }
    /**
     * One order entry of orderList, with a status text and a code; it does not implement
     * Parcelable, and orderList is not written to the outer parcel.
     */
    public static class OrderListBean{

        private String statusDesc;
        private String goodsSenlinDetailCode;

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getGoodsSenlinDetailCode() {
            return goodsSenlinDetailCode;
        }

        public void setGoodsSenlinDetailCode(String goodsSenlinDetailCode) {
            this.goodsSenlinDetailCode = goodsSenlinDetailCode;
        }
    }
}
