package com.qiniu.android.http;

/**
 * Stand-in for the answer of an upload to Qiniu's cloud storage: OK, or not OK with an error text.
 */
public final class ResponseInfo {

    public final String error;

    public ResponseInfo(String error) {
        this.error = error;
    }

    public boolean isOK() {
        return error == null;
    }
}
