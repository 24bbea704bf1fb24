package com.daimajia.swipe.interfaces;

/**
 * Stand-in for SwipeLayout 1.x (com.daimajia.swipe).
 * An adapter whose rows hold a SwipeLayout: tells its view id for a position.
 */
public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
