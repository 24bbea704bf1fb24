package com.daimajia.swipe.interfaces;

/**
 * An adapter whose rows hold a SwipeLayout: tells its view id for a position.
 */
public interface SwipeAdapterInterface {

    int getSwipeLayoutResourceId(int position);
}
