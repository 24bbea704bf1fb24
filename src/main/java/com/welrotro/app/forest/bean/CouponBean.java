/*
 * Holds one coupon's id, name, description, display amounts and list image, and can be passed
 * between Android components as a Parcelable. The Parcel constructor, reached through CREATOR,
 * reads the fields in exactly the order writeToParcel writes them: the int id first, then six
 * strings. Equality and hashing both rest on couponId, so hash-based collections treat two
 * instances with the same id as the same coupon.
 */
package com.welrotro.app.forest.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class CouponBean implements Parcelable {

    private int couponId;
    private String couponName;
    private String couponDescription;
    private String minimumAmountShow;
    private String deductionAmountShow;
    private String yuan;
    private String couponListImg;

    /**
     * Reads the int id, then six strings, in the same order writeToParcel writes them; reordering
     * either side alone would shift every later field into the wrong slot.
     */
    protected CouponBean(Parcel in) {
        couponId = in.readInt();
        couponName = in.readString();
        couponDescription = in.readString();
        minimumAmountShow = in.readString();
        deductionAmountShow = in.readString();
        yuan = in.readString();
        couponListImg = in.readString();
    }

    /**
     * Android calls this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel in) {
            return new CouponBean(in);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public String getCouponListImg() {
        return couponListImg;
    }

    public void setCouponListImg(String couponListImg) {
        this.couponListImg = couponListImg;
    }

    public String getYuan() {
        return yuan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }

    public String getMinimumAmountShow() {
        return minimumAmountShow;
    }

    public void setMinimumAmountShow(String minimumAmountShow) {
        this.minimumAmountShow = minimumAmountShow;
    }

    public String getDeductionAmountShow() {
        return deductionAmountShow;
    }

    public void setDeductionAmountShow(String deductionAmountShow) {
        this.deductionAmountShow = deductionAmountShow;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(couponId);
        dest.writeString(couponName);
        dest.writeString(couponDescription);
        dest.writeString(minimumAmountShow);
        dest.writeString(deductionAmountShow);
        dest.writeString(yuan);
        dest.writeString(couponListImg);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two coupons with the same couponId are equal whatever their other fields hold; for
        // example, two instances with id 7 but different names compare true.
        if (obj instanceof CouponBean){

            CouponBean other = (CouponBean) obj;
            if (other.couponId== this.couponId)
                return true;
        }
        // Reached when the ids differ or obj is not a CouponBean, so the result falls back to
        // identity comparison.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since equal ids always give equal hash codes.
        return couponId;
    }
}
