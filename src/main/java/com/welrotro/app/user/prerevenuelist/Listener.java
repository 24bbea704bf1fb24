package com.welrotro.app.user.prerevenuelist;

/**
 * Callback that receives a month string chosen elsewhere.
 */
public interface Listener {
    public void listener(String month);
}
