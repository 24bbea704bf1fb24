/*
 * Keeps a checked flag that a click toggles, and every change calls invalidate. onDraw then
 * repaints the track in the on or off colour, with a white thumb at the right or left end. The
 * default size is 48 by 28 dp unless the layout sets one.
 */
package com.welrotro.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * On/off switch: a rounded track with a round thumb; a tap toggles it.
 */
public class SwitchButton extends View implements Checkable {

    private static final int COLOR_ON = 0xFF2E8B57;
    private static final int COLOR_OFF = 0xFFDDDDDD;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private boolean mChecked;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // No listener is told of the change; it shows only through isChecked and the redraw.
        mChecked = checked;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize uses the wanted size unless the parent's spec is exact or smaller; 48 dp is
        // 144 px at density 3.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        mTrack.set(0, 0, getWidth(), height);
        mPaint.setColor(mChecked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mTrack, height / 2, height / 2, mPaint);
        mPaint.setColor(0xFFFFFFFF);
        // The thumb's radius is 2 px less than half the height, which leaves a ring of track
        // around it; an 84 px tall view gets radius 40.
        float radius = height / 2 - 2;
        // The thumb centre sits half a height in from either end, so it fills a rounded end cap.
        float centerX = mChecked ? getWidth() - height / 2 : height / 2;
        canvas.drawCircle(centerX, height / 2, radius, mPaint);
    }
}
