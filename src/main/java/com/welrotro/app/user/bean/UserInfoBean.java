/*
 * Holds another user's id, nickname and head portrait string as private fields, readable through
 * getters only and never set here.
 */
package com.welrotro.app.user.bean;

/**
 * Another user, found by phone number.
 */
public class UserInfoBean {
    private String id;
    private String nickname;
    private String headPortrait;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }
}
