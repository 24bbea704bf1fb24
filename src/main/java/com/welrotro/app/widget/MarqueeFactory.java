/*
 * Subclasses build one item view per data element in generateMarqueeItemView. setData fills
 * mMarqueeViews in list order and wires each view's click to the listener. MarqueeView reads that
 * list when the factory is attached. The listener is read at tap time, so it may be set before or
 * after setData.
 */
package com.welrotro.app.widget;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a list of data into the item views that a MarqueeView flips through, and reports taps on
 * them with the item's data and position.
 */
public abstract class MarqueeFactory<V extends View, E> {

    protected Context mContext;
    private final List<V> mMarqueeViews = new ArrayList<>();
    private OnItemClickListener<V, E> mOnItemClickListener;

    public MarqueeFactory(Context context) {
        mContext = context;
    }

    protected abstract V generateMarqueeItemView(E data);

    public void setData(List<E> data) {
        // Clearing first makes a new setData replace the old views; null data leaves the list
        // empty.
        mMarqueeViews.clear();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            // The holder keeps the element and its index, so a tap on the third item reports
            // position 2.
            ViewHolder<V, E> holder = new ViewHolder<>(generateMarqueeItemView(data.get(i)), data.get(i), i);
            holder.mView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(holder);
                }
            });
            mMarqueeViews.add(holder.mView);
        }
    }

    /**
     * Package-private, and returns the live list itself.
     */
    List<V> getMarqueeViews() {
        return mMarqueeViews;
    }

    public void setOnItemClickListener(OnItemClickListener<V, E> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<V extends View, E> {
        void onItemClickListener(ViewHolder<V, E> holder);
    }

    public static class ViewHolder<V extends View, E> {
        public V mView;
        private final E mData;
        private final int mPosition;

        ViewHolder(V view, E data, int position) {
            mView = view;
            mData = data;
            mPosition = position;
        }

        public E getData() {
            return mData;
        }

        public int getPosition() {
            return mPosition;
        }
    }
}
