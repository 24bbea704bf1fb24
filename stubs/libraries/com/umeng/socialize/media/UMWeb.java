package com.umeng.socialize.media;

/**
 * Stand-in for a web link to share through Umeng. Nothing is shared here, so the link is not kept.
 */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
