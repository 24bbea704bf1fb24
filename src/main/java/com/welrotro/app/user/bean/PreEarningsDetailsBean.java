package com.welrotro.app.user.bean;

/**
 * One detail row of an expected earning.
 */
public class PreEarningsDetailsBean {
    private String detailName;
    private String detailValue;

    public String getDetailName() {
        return detailName;
    }

    public String getDetailValue() {
        return detailValue;
    }
}
