package com.welrotro.app.forest.bean;

/**
 * An account that refunds and withdrawals are paid to.
 */
public class RefundAccountBean {
    private String id;
    private String account;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }
}
