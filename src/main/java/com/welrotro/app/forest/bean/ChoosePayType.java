/*
 * Names the three payment choices with codes 1 to 3, returned by value(); valueOf(int) maps a code
 * back to its constant.
 */
package com.welrotro.app.forest.bean;

public enum ChoosePayType {

    /**
     * 支付宝支付
     */
    ALI_PAY(1),

    /**
     * 微信支付
     */
    WE_CHAT_PAY(2),
    /**
     * 线下支付
     */
    BIG_PAY(3);

    private int value = 0;

    private ChoosePayType(int value) {
        this.value = value;
    }

    /**
     * 1, 2 and 3 give ALI_PAY, WE_CHAT_PAY and BIG_PAY; any other int, 0 included, returns null,
     * so a caller that switches on the result must guard against null first.
     */
    public static ChoosePayType valueOf(int value) {
        switch (value) {
            case 1:
                return ALI_PAY;
            case 2:
                return WE_CHAT_PAY;
            case 3:
                return BIG_PAY;
            default:
                return null;
        }
    }

    public int value() {
        return this.value;
    }
}
