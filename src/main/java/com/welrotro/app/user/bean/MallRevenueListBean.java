/*
 * Holds one page of mall earnings: whether more pages follow, and this page's records. Each record
 * has an earnings id, title, display description, time and price, all strings with no setters.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * One page of mall earnings.
 */
public class MallRevenueListBean {
    /**
     * False marks this page as the last one.
     */
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String userMallGeneralizeEarningsId;
        private String title;
        private String descriptionShow;
        private String earningsTime;
        private String earningsPrice;

        public String getUserMallGeneralizeEarningsId() {
            return userMallGeneralizeEarningsId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescriptionShow() {
            return descriptionShow;
        }

        public String getEarningsTime() {
            return earningsTime;
        }

        public String getEarningsPrice() {
            return earningsPrice;
        }
    }
}
