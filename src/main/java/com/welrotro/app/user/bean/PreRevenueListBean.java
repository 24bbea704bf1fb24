/*
 * Holds one page of expected earnings and whether another page follows. Each record has an object
 * id, a title, a user name, a time range text and an amount, all as strings with no setters.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * One page of expected earnings.
 */
public class PreRevenueListBean {
    /**
     * False marks the last page.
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
        private String objectId;
        private String title;
        private String userName;
        private String timeQuantum;
        private String earningsMoney;

        public String getObjectId() {
            return objectId;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public String getTimeQuantum() {
            return timeQuantum;
        }

        public String getEarningsMoney() {
            return earningsMoney;
        }
    }
}
