package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a one-line text footer,
 * showing a loading text while loading and a no-more-data text once there is no more data.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    private int mFinishDuration = 500;

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFF5F5F5);
        setTextColor(0xFF666666);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setVisibility(GONE);
    }

    public ClassicsFooter setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    /** How long the footer stays after loading ends, in milliseconds. */
    public int getFinishDuration() {
        return mFinishDuration;
    }

    @Override
    public View getView() {
        return this;
    }
}
