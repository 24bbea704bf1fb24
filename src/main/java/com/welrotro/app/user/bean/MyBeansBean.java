/*
 * Holds the user's bean totals and one page of their bean history. amount, usable and
 * scoreGiveAgreement have the same names as the extras GiveAwayActivity reads, and
 * GiveAwayActivity parses its usable extra with BigDecimal.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * The user's beans and one page of their history.
 */
public class MyBeansBean {
    private String amount;
    private String usable;
    private String scoreGiveAgreement;
    private boolean hasNextPage;
    private List<ListBean> list;

    public String getAmount() {
        return amount;
    }

    public String getUsable() {
        return usable;
    }

    public String getScoreGiveAgreement() {
        return scoreGiveAgreement;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One history row with its remark, creation time and amount, all as strings.
     */
    public static class ListBean {
        private String remark;
        private String createTime;
        private String amount;

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAmount() {
            return amount;
        }
    }
}
