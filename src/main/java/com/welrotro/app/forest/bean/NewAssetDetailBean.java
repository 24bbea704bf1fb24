/*
 * Asset-detail payload: gifting and after-sales notes, a paging flag, a list of order records and
 * one held-asset summary. The outer class and ZichanBean are both Parcelable. Each has a
 * constructor and a writeToParcel that walk their fields in the same order, plus a CREATOR that
 * rebuilds them. OrderListBean is a plain holder with no parcel support. The outer parcel form
 * carries only giveNote, hasNextPage and the two refund notes, with the flag stored as one byte.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewAssetDetailBean implements Parcelable {
    private String giveNote; //赠与说明
    private boolean hasNextPage; //是否有下一页
    private List<OrderListBean> orderList;
    private String entityRefundNote; //实物售后
    private String refundNote; //现金售后
    private ZichanBean zichan;

    /**
     * This is the only declared constructor, so the class has no no-argument constructor. It reads
     * the four parcelled fields in the same order writeToParcel writes them.
     */
    protected NewAssetDetailBean(Parcel in) {
        giveNote = in.readString();
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        hasNextPage = in.readByte() != 0;
        entityRefundNote = in.readString();
        refundNote = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(giveNote);
        // The boolean is stored as one byte, 1 for true and 0 for false, which the != 0 read turns
        // back into a boolean.
        dest.writeByte((byte) (hasNextPage ? 1 : 0));
        dest.writeString(entityRefundNote);
        dest.writeString(refundNote);
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are inside the parcelled data.
        return 0;
    }

    /**
     * The framework finds this field by the name CREATOR to rebuild objects and arrays through the
     * Parcel constructor.
     */
    public static final Creator<NewAssetDetailBean> CREATOR = new Creator<NewAssetDetailBean>() {
        @Override
        public NewAssetDetailBean createFromParcel(Parcel in) {
            return new NewAssetDetailBean(in);
        }

        @Override
        public NewAssetDetailBean[] newArray(int size) {
            return new NewAssetDetailBean[size];
        }
    };

    public ZichanBean getZichan() {
        return zichan;
    }

    public void setZichan(ZichanBean zichan) {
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

    public String getEntityRefundNote() {
        return entityRefundNote;
    }

    public void setEntityRefundNote(String entityRefundNote) {
        this.entityRefundNote = entityRefundNote;
    }

    public String getRefundNote() {
        return refundNote;
    }

    public void setRefundNote(String refundNote) {
        this.refundNote = refundNote;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * Holder for one order record. It declares no constructor, so Java supplies a public
     * no-argument one, and it does not implement Parcelable, so it cannot be written to a parcel
     * on its own.
     */
    public static class OrderListBean{
        private String id;
        private String createTime;
        private String updateTime;
        /**
         * Exposed as isIsDelete and setIsDelete, accessor names formed from the field name.
         */
        private boolean isDelete;
        private String orderSenlinId;
        private String goodsSenlinId;
        private String goodsSenlinSpecId;
        private String userId;
        private String goodsName;//商品名称
        private String goodsSenlinDetailCode;

        private int status; //0待认证 1进行中 2已到期 3已轮回 4已赠与 5转售中 6已转售
        /**
         * Stored separately from status, and nothing here keeps the code and its text in
         * agreement.
         */
        private String statusDesc; //描述
        /**
         * A single string, not a list of pictures.
         */
        private String pictures;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public boolean isIsDelete() {
            return isDelete;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public String getOrderSenlinId() {
            return orderSenlinId;
        }

        public void setOrderSenlinId(String orderSenlinId) {
            this.orderSenlinId = orderSenlinId;
        }

        public String getGoodsSenlinId() {
            return goodsSenlinId;
        }

        public void setGoodsSenlinId(String goodsSenlinId) {
            this.goodsSenlinId = goodsSenlinId;
        }

        public String getGoodsSenlinSpecId() {
            return goodsSenlinSpecId;
        }

        public void setGoodsSenlinSpecId(String goodsSenlinSpecId) {
            this.goodsSenlinSpecId = goodsSenlinSpecId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsSenlinDetailCode() {
            return goodsSenlinDetailCode;
        }

        public void setGoodsSenlinDetailCode(String goodsSenlinDetailCode) {
            this.goodsSenlinDetailCode = goodsSenlinDetailCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getPictures() {
            return pictures;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }
    }

    /**
     * Summary of one held asset, Parcelable in its own right. Its protected Parcel constructor is
     * its only constructor, and other code rebuilds it through
     * NewAssetDetailBean.ZichanBean.CREATOR.
     */
    public static class ZichanBean implements Parcelable{
        private String specId;
        private String goodsName;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }


        private String goodsAge;

        private String goodsAddress;

        /**
         * Money amounts, rates and earnings are kept as strings as received, and no arithmetic is
         * done on them in this class.
         */
        private String totalPrice;

        private String totalPay;

        private String unitPrice;

        private String specPrice;

        //持有份数
        private int holdNum;

        private String expect;

        private String earnings;

        private int mayNum;


        private int isChange; // 是否可转  0-不可以 1-可以

        private String unitDesc;//单位
        private int commodityType;//商品类型
        private int earningsWay;//收益方式 1=年化 2=累计分红

        /**
         * Reads in writeToParcel order: eight strings, holdNum, two strings, mayNum, isChange,
         * unitDesc, commodityType and earningsWay. Changing either side alone misaligns every
         * field after the change.
         */
        protected ZichanBean(Parcel in) {
            specId = in.readString();
            goodsName = in.readString();
            goodsAge = in.readString();
            goodsAddress = in.readString();
            totalPrice = in.readString();
            totalPay = in.readString();
            unitPrice = in.readString();
            specPrice = in.readString();
            // readInt here pairs with writeInt in the writer. Reading a string at this position
            // would consume the int's bytes and corrupt every later field.
            holdNum = in.readInt();
            expect = in.readString();
            earnings = in.readString();
            mayNum = in.readInt();
            isChange = in.readInt();
            // The last three fields follow isChange in both reader and writer, so new fields
            // belong after earningsWay on both sides.
            unitDesc=in.readString();
            commodityType=in.readInt();
            earningsWay=in.readInt();
        }

        public String getSpecId() {
            return specId;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public String getGoodsAge() {
            return goodsAge;
        }

        public void setGoodsAge(String goodsAge) {
            this.goodsAge = goodsAge;
        }

        public String getGoodsAddress() {
            return goodsAddress;
        }

        public void setGoodsAddress(String goodsAddress) {
            this.goodsAddress = goodsAddress;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getTotalPay() {
            return totalPay;
        }

        public void setTotalPay(String totalPay) {
            this.totalPay = totalPay;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getSpecPrice() {
            return specPrice;
        }

        public void setSpecPrice(String specPrice) {
            this.specPrice = specPrice;
        }

        public int getHoldNum() {
            return holdNum;
        }

        public void setHoldNum(int holdNum) {
            this.holdNum = holdNum;
        }

        public String getExpect() {
            return expect;
        }

        public void setExpect(String expect) {
            this.expect = expect;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public int getMayNum() {
            return mayNum;
        }

        public void setMayNum(int mayNum) {
            this.mayNum = mayNum;
        }

        public int getIsChange() {
            return isChange;
        }

        public void setIsChange(int isChange) {
            this.isChange = isChange;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public void setUnitDesc(String unitDesc) {
            this.unitDesc = unitDesc;
        }

        public int getCommodityType() {
            return commodityType;
        }

        public void setCommodityType(int commodityType) {
            this.commodityType = commodityType;
        }
        public int getEarningsWay() {
            return earningsWay;
        }
        public void setEarningsWay(int earningsWay) {
            this.earningsWay = earningsWay;
        }
        /**
         * Mirrors ZichanBean(Parcel) with the same sequence and types. Strings go through
         * writeString, where null reads back as null, and ints go through writeInt.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(specId);
            dest.writeString(goodsName);
            dest.writeString(goodsAge);
            dest.writeString(goodsAddress);
            dest.writeString(totalPrice);
            dest.writeString(totalPay);
            dest.writeString(unitPrice);
            dest.writeString(specPrice);
            dest.writeInt(holdNum);
            dest.writeString(expect);
            dest.writeString(earnings);
            dest.writeInt(mayNum);
            dest.writeInt(isChange);
            dest.writeString(unitDesc);
            dest.writeInt(commodityType);
            dest.writeInt(earningsWay);
        }

        @Override
        public int describeContents() {
            // 0 means no file descriptors in the flattened data.
            return 0;
        }

        /**
         * Rebuilds ZichanBean objects from a parcel through the protected constructor, and
         * allocates empty arrays of them.
         */
        public static final Parcelable.Creator<ZichanBean> CREATOR = new Parcelable.Creator<ZichanBean>() {
            @Override
            public ZichanBean createFromParcel(Parcel in) {
                return new ZichanBean(in);
            }

            @Override
            public ZichanBean[] newArray(int size) {
                return new ZichanBean[size];
            }
        };
    }
}
