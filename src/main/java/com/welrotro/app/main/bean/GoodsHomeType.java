/*
 * Maps the integer codes 0 to 3 to home display types and back.
 */
package com.welrotro.app.main.bean;

public enum GoodsHomeType {
    NO_SHOW(0),//不显示
    ACTIVE(1),//活动
    ACTIVE_AREA(2),//活动地区
    AREA(3);//地区

    private int value;

    GoodsHomeType(int value) {
        this.value = value;
    }

    /**
     * Adds an int lookup beside the generated valueOf(String). For example, valueOf(2) returns
     * ACTIVE_AREA, while any code outside 0 to 3, such as 5, returns null, so callers must check
     * the result.
     */
    public static GoodsHomeType valueOf(int value) {
        switch (value) {
            case 0:
                return NO_SHOW;
            case 1:
                return ACTIVE;
            case 2:
                return ACTIVE_AREA;
            case 3:
                return AREA;
            default:
                return null;
        }
    }

    public int value() {
        return value;
    }
}
