/*
 * Carries one asset entry, the element type of AssetListBean's data list, and lets it cross
 * Android component boundaries as a Parcelable. The Parcel constructor reads back exactly what
 * writeToParcel wrote, in the same order, and CREATOR is the hook the platform uses to call that
 * constructor. Only the String and int fields travel: the five Object-typed fields are not
 * written, so a copy rebuilt from a parcel has them null while the original keeps whatever was
 * set.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetBean implements Parcelable {

    private String treeAge;
    private String goodsId;
    /**
     * Typed as Object, like unitDesc, payTotal, priceCurrent and address, so it holds whatever
     * value was set; none of these five is written to the parcel.
     */
    private Object goodsSpecId;
    private int isGiftBag;
    private int num;
    private String name;
    private Object unitDesc;
    private String desc;
    private String totalShizhi;
    private String totalEarning;
    private String lastDayEarning;
    private Object payTotal;
    private Object priceCurrent;
    private Object address;

    private int showflag;

    /**
     * Reads in the exact order writeToParcel writes: treeAge, goodsId, num, name, desc,
     * totalShizhi, totalEarning, lastDayEarning, showflag, isGiftBag. A Parcel has no field tags,
     * so reordering or inserting on one side only shifts every later value into the wrong field.
     */
    protected AssetBean(Parcel in) {
        treeAge = in.readString();
        goodsId = in.readString();
        num = in.readInt();
        name = in.readString();
        desc = in.readString();
        totalShizhi = in.readString();
        totalEarning = in.readString();
        lastDayEarning = in.readString();
        showflag = in.readInt();
        // isGiftBag is read last to match its last place in writeToParcel, even though it is
        // declared near the top of the class.
        isGiftBag=in.readInt();
    }

    /**
     * Writes the layout the Parcel constructor expects; a new field here needs the matching read
     * at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(treeAge);
        dest.writeString(goodsId);
        dest.writeInt(num);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(totalShizhi);
        dest.writeString(totalEarning);
        dest.writeString(lastDayEarning);
        dest.writeInt(showflag);
        dest.writeInt(isGiftBag);

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the platform to rebuild AssetBean instances, and arrays of them, from a Parcel;
     * newArray returns an array of nulls for the caller to fill.
     */
    public static final Creator<AssetBean> CREATOR = new Creator<AssetBean>() {
        @Override
        public AssetBean createFromParcel(Parcel in) {
            return new AssetBean(in);
        }

        @Override
        public AssetBean[] newArray(int size) {
            return new AssetBean[size];
        }
    };

    public String getTreeAge() {
        return treeAge;
    }

    public void setTreeAge(String treeAge) {
        this.treeAge = treeAge;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public int getIsGiftBag() {
        return isGiftBag;
    }

    public void setIsGiftBag(int isGiftBag) {
        this.isGiftBag = isGiftBag;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Object getGoodsSpecId() {
        return goodsSpecId;
    }

    public void setGoodsSpecId(Object goodsSpecId) {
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

    public Object getUnitDesc() {
        return unitDesc;
    }

    public void setUnitDesc(Object unitDesc) {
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

    public Object getPayTotal() {
        return payTotal;
    }

    public void setPayTotal(Object payTotal) {
        this.payTotal = payTotal;
    }

    public Object getPriceCurrent() {
        return priceCurrent;
    }

    public void setPriceCurrent(Object priceCurrent) {
        this.priceCurrent = priceCurrent;
    }

    public Object getAddress() {
        return address;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public int getShowflag() {
        return showflag;
    }

    public void setShowflag(int showflag) {
        this.showflag = showflag;
    }
}
