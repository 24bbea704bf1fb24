/*
 * Maps five banner jump targets to codes 0 to 4 through value(); unlike its sibling enums it has
 * no valueOf(int), so only the constant-to-code direction is provided.
 */
package com.welrotro.app.forest.bean;

public enum BannerType {
    /**
     * 不跳转页面
     */
    NO_JUMP_PAGE(0),
    /**
     * H5页面
     */
    H5_PAGE(1),
    /**
     * 商品详情页
     */
    GOODS_DETAIL_PAGE(2),
    /**
     * 种树详情页
     */
    FOREST_DETAIL_PAGE(3),

    /**
     * H5商品页面
     */
    H5_GOODS_PAGE(4);

    private int value = 0;

    private BannerType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

}
