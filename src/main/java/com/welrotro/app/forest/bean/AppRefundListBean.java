/*
 * Paged refund list: records holds the items of this page, and hasNextPage tells whether more
 * remain.
 */
package com.welrotro.app.forest.bean;

import java.util.List;

/**
 * One page of refund applications.
 */
public class AppRefundListBean {
    private boolean hasNextPage;
    private List<RefundBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RefundBean> getRecords() {
        return records;
    }
}
