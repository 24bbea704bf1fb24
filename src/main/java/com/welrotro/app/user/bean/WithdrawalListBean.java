/*
 * Holds one page of a paged withdrawal list: a flag that tells whether another page follows, and
 * this page's records, each read only through getters.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * One page of withdrawals.
 */
public class WithdrawalListBean {
    /**
     * Read through isHasNextPage; false means this page is the last one.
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
     * One withdrawal row whose amount, status and colour all arrive as strings ready to show, not
     * as numbers.
     */
    public static class RecordsBean {
        private String userWithdrawId;
        private String withdrawDescription;
        private String withdrawMoneyShow;
        private String applyDate;
        private String statusShow;
        private String statusColor;

        public String getUserWithdrawId() {
            return userWithdrawId;
        }

        public String getWithdrawDescription() {
            return withdrawDescription;
        }

        public String getWithdrawMoneyShow() {
            return withdrawMoneyShow;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getStatusShow() {
            return statusShow;
        }

        public String getStatusColor() {
            return statusColor;
        }
    }
}
