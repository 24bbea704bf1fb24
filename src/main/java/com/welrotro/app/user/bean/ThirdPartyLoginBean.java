package com.welrotro.app.user.bean;

/**
 * Result of a third-party login; isBinding 0 means a phone must be bound first.
 */
public class ThirdPartyLoginBean {
    private int isBinding;
    private String token;

    public int getIsBinding() {
        return isBinding;
    }

    public String getToken() {
        return token;
    }
}
