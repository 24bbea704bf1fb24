package com.welrotro.app.event;

/**
 * WeChat Pay result: 0 success, -1 failure, -2 cancelled.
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
