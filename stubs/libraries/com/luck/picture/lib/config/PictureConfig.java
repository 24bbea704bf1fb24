package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x (com.luck.picture.lib): selection constants. */
public final class PictureConfig {

    /** Selection mode: one image. */
    public static final int SINGLE = 1;

    /** The request code a gallery pick comes back with by default. */
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
