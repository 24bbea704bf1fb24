/*
 * Static Glide helpers that load a URL into an ImageView three ways: with a colour placeholder and
 * error image, with neither, or with rounded corners given in dp.
 */
package com.welrotro.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.welrotro.app.R;

/**
 * Image loading on Glide.
 */
public class ImageLoaderUtils {

    /**
     * bg_use_color shows both while loading and when the load fails.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(R.color.bg_use_color).error(R.color.bg_use_color))
                .into(imageView);
    }

    public static void loadImageNoDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * radiusDp goes through UIUtil.dip2px, so at density 3 a radius of 4 becomes 12 px; unlike
     * loadImage, no error image is set.
     */
    public static void loadImageCorners(Context context, String url, ImageView imageView, int radiusDp) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dip2px(context, radiusDp)))
                        .placeholder(R.color.bg_use_color))
                .into(imageView);
    }
}
