package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Banner 1.x (com.youth.banner).
 * Makes the view of one banner page and loads an image into it.
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
