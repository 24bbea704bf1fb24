/*
 * Holds three withdrawal values with no logic of its own: two strings and one double, each
 * returned exactly as last set, or null and 0.0 if never set.
 */
package com.welrotro.app.user.bean;

public class BalanceWithdrawalBean {
    private String withdrawRule;
    private String withdrawMoneyShow;
    /**
     * Primitive double, so it is never null and reads 0.0 until set.
     */
    private double withdrawMoney;

    public String getWithdrawRule() {
        return withdrawRule;
    }

    public void setWithdrawRule(String withdrawRule) {
        this.withdrawRule = withdrawRule;
    }

    public String getWithdrawMoneyShow() {
        return withdrawMoneyShow;
    }

    public void setWithdrawMoneyShow(String withdrawMoneyShow) {
        this.withdrawMoneyShow = withdrawMoneyShow;
    }

    public double getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(double withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
