package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x (com.luck.picture.lib): media types to pick. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** The gallery shows images only. */
    public static int ofImage() {
        return 1;
    }
}
