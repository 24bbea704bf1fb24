/*
 * Reads resultStatus and result from the raw map; a null map leaves both null, as do missing keys.
 */
package com.welrotro.app.wxapi;

import java.util.Map;

/**
 * Alipay pay result: resultStatus 9000 means paid.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
