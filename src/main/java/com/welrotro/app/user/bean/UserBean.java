/*
 * Holds the signed-in user's token, ids, profile fields, balances and flags. Only nickname,
 * headPortrait, sex and birthday have setters; no method here changes the other fields. Being
 * Serializable lets the object be put into an Intent or a Bundle.
 */
package com.welrotro.app.user.bean;

import java.io.Serializable;

/**
 * The signed-in user.
 */
public class UserBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field changes it, and older serialized copies then fail to deserialize.
     */
    private String token;
    private String userId;
    private String userNumber;
    private String nickname;
    private String headPortrait;
    private String sex;
    private String birthday;
    private int userStatus;
    private String vipGrade;
    /**
     * Balance and score are kept as the strings received, so parse them before doing arithmetic.
     */
    private String balance;
    private String score;
    private int showZichanFlag;
    private String serviceTel;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getVipGrade() {
        return vipGrade;
    }

    public String getBalance() {
        return balance;
    }

    public String getScore() {
        return score;
    }

    public int getShowZichanFlag() {
        return showZichanFlag;
    }

    public String getServiceTel() {
        return serviceTel;
    }
}
