package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib).
 * One picked (or previewed) image: its source path or URL and the local file copy made of it.
 */
public class LocalMedia {

    private String path;
    private String compressPath;
    private boolean original;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The picked image as a file of its own, ready to upload. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setOriginal(boolean original) {
        this.original = original;
    }
}
