/*
 * setMarqueeFactory stops any flipping and swaps the children for the factory's current views, so
 * setData must run on the factory before it is attached. Each view then shows for 3 s, with a fade
 * in and a fade out.
 */
package com.welrotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

/**
 * Vertical notice ticker: shows the views of its MarqueeFactory one after another.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        // Flipping stays stopped after this method, which never calls startFlipping.
        stopFlipping();
        removeAllViews();
        for (View view : factory.getMarqueeViews()) {
            addView(view);
        }
    }
}
