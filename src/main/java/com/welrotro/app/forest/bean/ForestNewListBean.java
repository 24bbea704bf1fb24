/*
 * Holds one page of order rows and a flag for whether a further page exists. The outer class and
 * its nested row type expose only getters, so nothing in these classes fills or changes the
 * fields.
 */
package com.welrotro.app.forest.bean;

import java.util.List;

/**
 * One page of forest orders.
 */
public class ForestNewListBean {
    /**
     * Defaults to false, so a page with nothing set reads as the last page.
     */
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * A single row: status is an int kept next to statusDesc, while amount, age and times are kept
     * as strings.
     */
    public static class RecordsBean {
        private String id;
        private String categoryPictures;
        private String createTime;
        private String goodsName;
        private String goodsAge;
        private String unitDesc;
        private String amount;
        private String statusDesc;
        private int status;

        public String getId() {
            return id;
        }

        public String getCategoryPictures() {
            return categoryPictures;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsAge() {
            return goodsAge;
        }

        public String getUnitDesc() {
            return unitDesc;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public int getStatus() {
            return status;
        }
    }
}
