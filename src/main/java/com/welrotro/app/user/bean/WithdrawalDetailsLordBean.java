/*
 * Carries a withdrawal description, a display string for the amount and a list of name/value
 * detail rows, each stored and returned unchanged through getter/setter pairs.
 */
package com.welrotro.app.user.bean;

import java.util.List;

public class WithdrawalDetailsLordBean {

    private String withdrawDescription;
    private String withdrawMoneyShow;
    /**
     * Stays null until setWithdrawDetails runs; the list reference is kept rather than copied.
     */
    private List<WithdrawDetailsBean> withdrawDetails;

    public String getWithdrawDescription() {
        return withdrawDescription;
    }

    public void setWithdrawDescription(String withdrawDescription) {
        this.withdrawDescription = withdrawDescription;
    }

    public String getWithdrawMoneyShow() {
        return withdrawMoneyShow;
    }

    public void setWithdrawMoneyShow(String withdrawMoneyShow) {
        this.withdrawMoneyShow = withdrawMoneyShow;
    }

    public List<WithdrawDetailsBean> getWithdrawDetails() {
        return withdrawDetails;
    }

    public void setWithdrawDetails(List<WithdrawDetailsBean> withdrawDetails) {
        this.withdrawDetails = withdrawDetails;
    }

    /**
     * A single detail line made of two strings, detailName and detailValue, with no check that
     * either is set.
     */
    public static class WithdrawDetailsBean {

        private String detailName;
        private String detailValue;

        public String getDetailName() {
            return detailName;
        }

        public void setDetailName(String detailName) {
            this.detailName = detailName;
        }

        public String getDetailValue() {
            return detailValue;
        }

        public void setDetailValue(String detailValue) {
            this.detailValue = detailValue;
        }
    }
}
