package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib).
 * Loads an image (path or URL) into a view for the picture screens.
 */
public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
