/*
 * Parsed detail payload with header fields, a numeric status and an ordered list of label and
 * value rows.
 */
package com.welrotro.app.forest.bean;

import java.util.List;

/**
 * Detail of a forest order or delivery; each detail row has a "#RRGGBB" value colour.
 */
public class DeliveryDetailBean {
    private String title;
    private String goodsName;
    private String goodsAge;
    /**
     * Raw status code, with no meaning defined in this class.
     */
    private int status;
    private String bigPayId;
    /**
     * Rows are generic text and value pairs, so a new detail line needs no new field here.
     */
    private List<DetailListBean> detailList;

    public String getTitle() {
        return title;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public int getStatus() {
        return status;
    }

    public String getBigPayId() {
        return bigPayId;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public static class DetailListBean {
        private String text;
        private String value;
        /**
         * Colour string as received; this class does not check its format.
         */
        private String color;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public String getColor() {
            return color;
        }
    }
}
