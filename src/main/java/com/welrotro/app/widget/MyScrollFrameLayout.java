/*
 * A FrameLayout that animates its own vertical scroll offset with a Scroller using
 * accelerate-decelerate easing. startScroll arms the Scroller and schedules a redraw. Each redraw
 * calls computeScroll, which applies the next position and invalidates again until the Scroller
 * reports it has finished.
 */
package com.welrotro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class MyScrollFrameLayout extends FrameLayout {
    private Scroller mScroller;

    public MyScrollFrameLayout(Context context) {
        this(context, null);
    }

    public MyScrollFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 创建Scroller的实例
        mScroller = new Scroller(context, new AccelerateDecelerateInterpolator());
    }

    /**
     * 特别注意: 这个方法不是自动调用的，而是在View重绘的时候调用的
     */
    @Override
    public void computeScroll() {
        super.computeScroll();

        if (mScroller.computeScrollOffset()) {
            // computeScrollOffset: 判断滚动是否仍在进行
            // getCurrX getCurrY: 实时获取当前的坐标
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            // 通过不断的重绘来不断的调用computeScroll方法
            invalidate();
        }
    }

    /**
     * 模拟弹性滑动
     */
    public void startScroll(int startY, int dy, int during, int delay) {

        // forceFinished: 如果动画没有结束就结束它
        mScroller.forceFinished(true);
        // X stays at 0, so the scrollTo calls in computeScroll also reset any horizontal scroll.
        // The Scroller's clock starts now, so the delay uses up part of the duration: with during
        // 300 and delay 100, the first frame lands about a third of the way along.
        mScroller.startScroll(0, startY, 0, dy, during);
        /*
         * postInvalidateDelayed(): 延时重绘
         * 重绘就会调用onDraw方法，最后会调用到computeScroll方法中
         * postInvalidate()直接重绘，没有延时
         * 此处设置延时是为了调整滑动回弹的延迟
         */
        this.postInvalidateDelayed(delay);
    }

}
