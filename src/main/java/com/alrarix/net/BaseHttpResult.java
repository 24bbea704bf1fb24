/*
 * Generic server reply envelope whose payload type T is chosen per call.
 */
package com.alrarix.net;

import java.io.Serializable;

/**
 * The server's common reply: {code, message, data}.
 */
public class BaseHttpResult<T> implements Serializable {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only a code of exactly 200 counts as success; 201 or 0 do not.
     */
    public boolean isSuccessFul() {
        return code == 200;
    }
}
