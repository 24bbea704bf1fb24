package com.welrotro.app.address.bean;

import java.util.List;

/**
 * One area of the province → city → district tree.
 */
public class AreaBean {
    private String code;
    private String name;
    private List<AreaBean> children;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<AreaBean> getChildren() {
        return children;
    }
}
