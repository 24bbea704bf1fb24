package com.welrotro.app.event;

/**
 * 微信支付结果：0 成功，-1 失败，-2 取消。
 */
public class ToWeiXinPayEvent {

    private int code;

    public ToWeiXinPayEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
