package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base).
 * A row that tells a multi-type adapter which of its layouts to use.
 */
public interface MultiItemEntity {

    int getItemType();
}
