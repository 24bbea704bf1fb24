package com.daimajia.swipe;

/**
 * Stand-in for SwipeLayout 1.x (com.daimajia.swipe).
 * A SwipeListener whose callbacks do nothing; override the ones needed.
 */
public class SimpleSwipeListener implements SwipeLayout.SwipeListener {

    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
