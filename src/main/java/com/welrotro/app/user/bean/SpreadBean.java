/*
 * Holds one page of promotion data as getter/setter pairs with no logic of their own. It carries
 * counts, totals, a slogan, a promotion code and a URL, all kept as strings, plus a hasNextPage
 * flag and a list of RecordsBean rows. Nothing is parsed or checked, so numeric fields such as
 * totalMoney stay in whatever text form they were set.
 */
package com.welrotro.app.user.bean;

import java.util.List;

public class SpreadBean {

    private String promotersNum;
    private String userNumber;
    /**
     * Its getter is named isHasNextPage, the JavaBeans form for a boolean property called
     * hasNextPage.
     */
    private boolean hasNextPage;
    private String totalMoney;
    private String slogan;
    private String promotionCode;
    private String recUrl;
    /**
     * Null until setRecords is called; the setter keeps the given list reference, so later changes
     * to that list show through getRecords.
     */
    private List<RecordsBean> records;

    /**
     * One row of the records list: a user's nickname, user number and head portrait value, each a
     * plain string with no checks.
     */
    public static class RecordsBean {
        private String nickname;
        private String userNumber;
        private String headPortrait;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(String userNumber) {
            this.userNumber = userNumber;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }
    }

    public String getPromotersNum() {
        return promotersNum;
    }

    public void setPromotersNum(String promotersNum) {
        this.promotersNum = promotersNum;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getRecUrl() {
        return recUrl;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setRecUrl(String recUrl) {
        this.recUrl = recUrl;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }
}
