/*
 * EventBus message carrying a login-state flag that subscribers read through isLogin.
 */
package com.welrotro.app.event;

public class ToLoginEvent {

    private boolean isLogin;

    public ToLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }
}
