package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/**
 * Stand-in for Fresco 2.x (com.facebook.drawee).
 * Fresco's set-up. The real one loads Fresco's native image libraries, which cannot load in a
 * plain JVM (Robolectric), so here SimpleDraweeView loads through Glide and there is nothing to set up.
 */
public class Fresco {

    public static void initialize(Context context) {
    }
}
