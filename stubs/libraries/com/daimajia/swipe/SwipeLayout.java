package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SwipeLayout 1.x (com.daimajia.swipe).
 * A row with two children: the first (bottom) view sits at the right edge behind the last (surface)
 * view. Dragging the surface left by more than half the bottom view's width opens it; less, or a
 * drag back to the right, closes it.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view stays put and the surface slides off it. */
        LayDown,
        /** The bottom view slides in with the surface. */
        PullOut
    }

    /**
     * The library's listener also has onStartClose, onUpdate and onHandRelease; this stub's has
     * only these three, so none of those callbacks are ever made.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private float mOffset;
    private boolean mOpen;
    private float mStartOffset;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        applyOffset();
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The library's open() animates the surface into place by default; this stub moves it at once,
     * so onStartOpen and onOpen fire together.
     */
    public void open() {
        mOpen = true;
        moveTo(bottomWidth());
    }

    public void close() {
        mOpen = false;
        moveTo(0);
    }

    /**
     * The bottom view always sits at the right edge here, whereas the library lets bottom views be
     * set for each drag edge.
     */
    private View bottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View surfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private float bottomWidth() {
        View bottom = bottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    private void moveTo(float offset) {
        float old = mOffset;
        mOffset = offset;
        applyOffset();
        if (old == 0 && offset > 0) {
            for (SwipeListener listener : new ArrayList<>(mListeners)) {
                listener.onStartOpen(this);
            }
        }
        if (offset != old && offset > 0 && offset == bottomWidth()) {
            for (SwipeListener listener : new ArrayList<>(mListeners)) {
                listener.onOpen(this);
            }
        } else if (old > 0 && offset == 0) {
            for (SwipeListener listener : new ArrayList<>(mListeners)) {
                listener.onClose(this);
            }
        }
    }

    private void applyOffset() {
        View surface = surfaceView();
        View bottom = bottomView();
        if (surface != null) {
            surface.setTranslationX(-mOffset);
        }
        if (bottom != null) {
            bottom.setTranslationX(mShowMode == ShowMode.PullOut ? bottom.getWidth() - mOffset : 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottomView();
        if (bottomView != null) {
            int width = bottomView.getMeasuredWidth();
            bottomView.layout(right - left - width, 0, right - left, bottom - top);
            // A row opened before it was laid out opens now.
            mOffset = mOpen ? width : Math.min(mOffset, width);
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleDrag(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasDragging = mDragging;
        if (handleDrag(ev)) {
            if (!wasDragging) {
                // A drag is no click: end the press the view may have started.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        // Taking the down keeps the moves coming, so an unclickable row can still be dragged.
        return super.onTouchEvent(ev) || ev.getActionMasked() == MotionEvent.ACTION_DOWN;
    }

    private boolean handleDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mStartOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    moveTo(Math.max(0, Math.min(bottomWidth(), mStartOffset - dx)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // On release the library also weighs the fling speed; this stub decides by the
                    // position alone.
                    if (mOffset > bottomWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }
}
