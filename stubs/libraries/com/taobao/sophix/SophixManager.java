package com.taobao.sophix;

/**
 * Stand-in for Aliyun's Sophix hot-fix service, which downloads patches from the cloud: there are no
 * patches here, so the query does nothing.
 */
public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
