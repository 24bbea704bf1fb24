package com.welrotro.app.event;

/**
 * Posted when a forest order changed, so its list and detail screens reload.
 */
public class ToForestOrderRefreshEvent {
    private int refreshType;

    public ToForestOrderRefreshEvent(int refreshType) {
        this.refreshType = refreshType;
    }
}
