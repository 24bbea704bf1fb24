/*
 * No refresh header is drawn. A pull only slides the content by half the finger's distance and
 * springs it back on release, and a refresh or load-more starts once the content has slid 40dp.
 * Automatic load-more at a list's end comes from a scroll listener that only a RecyclerView found
 * in the content gets; any other content loads more only by a pull up.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
 * Wraps one content view. Pulling the content down past its top starts a refresh; reaching the end
 * of a list (or pulling up at the end) starts a load-more. The finish methods end them, and
 * finishLoadMoreWithNoMoreData stops load-more until the next refresh.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mTriggerDistance;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshFooter mFooter;
    private View mContent;
    private View mScrollView;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private boolean mNoMoreData;

    private float mDownY;
    private boolean mDragging;
    private boolean mPullingDown;

    private final RecyclerView.OnScrollListener mListScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // At the end of a list that was scrolled away from its top.
            if (dy >= 0 && !recyclerView.canScrollVertically(1) && recyclerView.canScrollVertically(-1)) {
                // Posted: the listener may change the adapter, which a scroll callback must not.
                mMainHandler.post(SmartRefreshLayout.this::startLoadMore);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 2 this is 80px of content travel, which takes 160px of finger movement
        // because onTouchEvent halves dy.
        mTriggerDistance = 40 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findContent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && (mFooter == null || child != mFooter.getView())) {
            findContent();
        }
    }

    private void findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mFooter == null || child != mFooter.getView()) {
                mContent = child;
                break;
            }
        }
        if (mContent == null) {
            return;
        }
        View scrollView = findScrollView(mContent);
        if (scrollView != mScrollView) {
            if (mScrollView instanceof RecyclerView) {
                ((RecyclerView) mScrollView).removeOnScrollListener(mListScrollListener);
            }
            mScrollView = scrollView;
            if (mScrollView instanceof RecyclerView) {
                ((RecyclerView) mScrollView).addOnScrollListener(mListScrollListener);
            }
        }
    }

    private static View findScrollView(View view) {
        if (view instanceof AbsListView || view instanceof ScrollView || view instanceof NestedScrollingChild
                || view instanceof android.webkit.WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View scrollTarget() {
        if (mContent == null) {
            findContent();
        }
        return mScrollView != null ? mScrollView : mContent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                View target = scrollTarget();
                if (!mDragging && target != null && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mEnableRefresh && !mRefreshing && !target.canScrollVertically(-1)) {
                        mDragging = true;
                        mPullingDown = true;
                    } else if (dy < 0 && canLoadMore() && !target.canScrollVertically(1)) {
                        mDragging = true;
                        mPullingDown = false;
                    }
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    return onInterceptTouchEvent(ev);
                }
                float dy = (ev.getY() - mDownY) / 2;
                if (mContent != null) {
                    mContent.setTranslationY(mPullingDown ? Math.max(0, dy) : Math.min(0, dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    float moved = mContent == null ? 0 : Math.abs(mContent.getTranslationY());
                    if (mContent != null) {
                        mContent.animate().translationY(0).setDuration(200).start();
                    }
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && moved >= mTriggerDistance) {
                        if (mPullingDown) {
                            startRefresh();
                        } else {
                            startLoadMore();
                        }
                    }
                    return true;
                }
                return false;
            default:
                return mDragging;
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && mLoadMoreListener != null && !mNoMoreData && !mLoading && !mRefreshing;
    }

    private void startRefresh() {
        if (mRefreshing || !mEnableRefresh) {
            return;
        }
        mRefreshing = true;
        // A new refresh starts over, so load-more is allowed again.
        mNoMoreData = false;
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (!canLoadMore()) {
            return;
        }
        mLoading = true;
        TextView footer = footerText();
        if (footer != null) {
            footer.setText("正在加载...");
            footer.setVisibility(VISIBLE);
        }
        mLoadMoreListener.onLoadMore(this);
    }

    private TextView footerText() {
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
        View view = mFooter.getView();
        return view instanceof TextView ? (TextView) view : null;
    }

    private void hideFooter() {
        if (mFooter == null) {
            return;
        }
        // With no more data, the footer is hidden after at least a second, whereas the library's
        // footer keeps showing that state at the end of the list.
        int delay = mFooter instanceof ClassicsFooter ? ((ClassicsFooter) mFooter).getFinishDuration() : 0;
        View view = mFooter.getView();
        postDelayed(() -> {
            if (!mLoading) {
                view.setVisibility(GONE);
            }
        }, mNoMoreData ? Math.max(delay, 1000) : delay);
    }

    public RefreshState getState() {
        return mRefreshing ? RefreshState.Refreshing : mLoading ? RefreshState.Loading : RefreshState.None;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // Only the flag is cleared; with no header shown, there is nothing to close.
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        hideFooter();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mLoading = false;
        mNoMoreData = true;
        TextView footer = footerText();
        if (footer != null) {
            footer.setText("没有更多数据了");
            footer.setVisibility(VISIBLE);
        }
        hideFooter();
        return this;
    }

    /**
     * Starts a refresh as if the user had pulled: the refresh listener is called from the main looper.
     */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing || !mEnableRefresh) {
            return false;
        }
        // The refresh starts on a later turn of the main looper, with no pull animation.
        mMainHandler.post(this::startRefresh);
        return true;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        View view = footer.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }
}
