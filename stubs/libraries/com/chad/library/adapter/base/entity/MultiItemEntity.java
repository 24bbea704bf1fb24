package com.chad.library.adapter.base.entity;

/**
 * A row that tells a multi-type adapter which of its layouts to use.
 */
public interface MultiItemEntity {

    int getItemType();
}
