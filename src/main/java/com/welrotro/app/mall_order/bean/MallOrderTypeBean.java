/*
 * Holds one page of order list results: the records on that page and whether the server reports
 * another page after it.
 */
package com.welrotro.app.mall_order.bean;

import java.util.List;

public class MallOrderTypeBean {
    private boolean hasNextPage;
    private List<MallOrderBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<MallOrderBean> getRecords() {
        return records;
    }

    public void setRecords(List<MallOrderBean> records) {
        this.records = records;
    }
}
