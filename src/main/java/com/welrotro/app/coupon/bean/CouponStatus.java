/*
 * Maps coupon states to the int codes passed as fragment arguments and compared with each record's
 * status. valueOf(int) turns a code back into a state and gives null for any code outside 0 to 2.
 */
package com.welrotro.app.coupon.bean;

public enum CouponStatus {
    /**
     * 未使用
     */
    UNUSED(0),

    /**
     * 已使用
     */
    USED(1),

    /**
     * 已过期
     */
    EXPIRED(2);

    CouponStatus(int value) {
        this.value = value;
    }

    private int value;

    public static CouponStatus valueOf(int value) {
        switch (value) {
            case 0:
                return CouponStatus.UNUSED;
            case 1:
                return CouponStatus.USED;
            case 2:
                return CouponStatus.EXPIRED;
            default:
                return null;
        }
    }

    public int value() {
        return value;
    }
}
