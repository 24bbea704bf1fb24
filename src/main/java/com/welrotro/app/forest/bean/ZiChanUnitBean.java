package com.welrotro.app.forest.bean;

/**
 * One asset unit (spec) of the user's assets.
 */
public class ZiChanUnitBean {
    private String specId;
    private String specName;

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }
}
