/*
 * Holds the detail rows of one mall earning. Each row is a name and value pair kept as strings,
 * and the list can only be read.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * Detail rows of one mall earning.
 */
public class MallEarningsDetailsBean {
    private List<DetailListBean> detailList;

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public static class DetailListBean {
        private String detailName;
        private String detailValue;

        public String getDetailName() {
            return detailName;
        }

        public String getDetailValue() {
            return detailValue;
        }
    }
}
