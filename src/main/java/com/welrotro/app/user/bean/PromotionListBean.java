/*
 * Holds one page of the users the user promoted, plus the total count. Each record carries a
 * nickname, an avatar, a user number and a VIP grade text.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * One page of the users the user promoted.
 */
public class PromotionListBean {
    /**
     * The count is a string, not an int, so parse it before comparing or summing.
     */
    private String promotersNum;
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public String getPromotersNum() {
        return promotersNum;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String nickname;
        private String headPortrait;
        private String userNumber;
        private String vipGradeShow;

        public String getNickname() {
            return nickname;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public String getVipGradeShow() {
            return vipGradeShow;
        }
    }
}
