package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The gallery shows images only. */
    public static int ofImage() {
        return 1;
    }
}
