package com.qiniu.android.storage;

/**
 * Stand-in for the extra settings of an upload to Qiniu's cloud storage; the callers pass none.
 */
public final class UploadOptions {
}
