/*
 * Holds one boolean refresh flag, which the constructor sets and the getter and setter read and
 * change.
 */
package com.welrotro.app.event;

public class ToRefreshWithdrawEvent {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public ToRefreshWithdrawEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
