package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the ID-card camera library IDCardCamera 1.x (a device camera with a card frame).
 * There is no camera here: CameraActivity lets the user pick an existing image instead, copies it
 * to a file and answers with RESULT_CODE and that file's path.
 */
public class IDCardCamera {

    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    /** The result code of a taken (here: picked) image; not RESULT_OK, not RESULT_CANCELED. */
    public static final int RESULT_CODE = 0x14;
    static final String IMAGE_PATH = "image_path";

    private final Activity mActivity;

    private IDCardCamera(Activity activity) {
        mActivity = activity;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity);
    }

    /** The answer comes to the activity's onActivityResult with the type as request code. */
    public void openCamera(int type) {
        mActivity.startActivityForResult(new Intent(mActivity, CameraActivity.class), type);
    }

    public static String getImagePath(Intent data) {
        return data == null ? null : data.getStringExtra(IMAGE_PATH);
    }
}
