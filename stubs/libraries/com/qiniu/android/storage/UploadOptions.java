package com.qiniu.android.storage;

/**
 * Stands for the extra settings of an upload to Qiniu's cloud storage; the callers pass none.
 */
public final class UploadOptions {
}
