/*
 * Carries the newest app version, its link and description as read-only strings, plus the showWin
 * and forceUpdate flags. Nothing here compares versions.
 */
package com.welrotro.app.main.bean;

/**
 * The newest app version.
 */
public class UpdateBean {
    private String version;
    private String url;
    private String description;
    private boolean showWin;
    private boolean forceUpdate;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public boolean isShowWin() {
        return showWin;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }
}
