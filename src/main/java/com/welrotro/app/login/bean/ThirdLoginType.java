/*
 * Maps each third-party login platform to the integer code that the bind screen compares with
 * BindLoginWay types and passes to its presenter.
 */
package com.welrotro.app.login.bean;

public enum ThirdLoginType {
    WEIXIN(1),
    QQ(2),
    WEI_BO(3);

    private int value;

    ThirdLoginType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
