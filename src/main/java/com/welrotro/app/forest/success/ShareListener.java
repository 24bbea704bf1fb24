/*
 * Callback pair for a capture request and a share choice.
 */
package com.welrotro.app.forest.success;

public interface ShareListener {
    void onCaptureListener();

    void onShareListener(boolean isShare);
}
