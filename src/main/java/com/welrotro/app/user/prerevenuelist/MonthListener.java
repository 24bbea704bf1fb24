package com.welrotro.app.user.prerevenuelist;

/**
 * Single-method callback that passes along a month string.
 */
public interface MonthListener {
    void setlistener(String month);
}
