/*
 * Lists the purposes a verification code can be requested for. Each has an integer code returned
 * by value() and a Chinese description stored in key.
 */
package com.welrotro.app.login.bean;

public enum VerifyCodeType {
    REGISTER(1, "用户注册"),
    LOGIN(2, "用户登录"),
    SHIPPING_REMINDER(3, "商户发货提醒"),
    RESET_PASSWORD(4, "重置密码"),
    REFUND_TREE_REMINDER(5, "用户退树提醒管理员"),
    REFUND_TREE_SUCCESS(6, "提醒用户申退成功"),
    FIND_PASSWORD(7, "找回密码"),
    OTHER_BINDING(8, "绑定手机号");
    private int value;
    private String key;

    VerifyCodeType(int value, String key) {
        this.value = value;
        this.key = key;
    }

    public int value() {
        return value;
    }
}
