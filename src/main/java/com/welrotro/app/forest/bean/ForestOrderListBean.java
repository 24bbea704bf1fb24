/*
 * Pairs a list of ForestOrderBean rows with a flag telling whether another page follows; both are
 * read-only here.
 */
package com.welrotro.app.forest.bean;

import java.util.List;

/**
 * One page of forest orders.
 */
public class ForestOrderListBean {
    private boolean hasNextPage;
    private List<ForestOrderBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ForestOrderBean> getRecords() {
        return records;
    }
}
