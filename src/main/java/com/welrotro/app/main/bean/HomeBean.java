/*
 * Holds one page of HomeForestBean records plus a flag saying whether another page follows; the
 * flag stays false and the list stays null until they are set.
 */
package com.welrotro.app.main.bean;

import com.welrotro.app.forest.bean.HomeForestBean;

import java.util.List;

public class HomeBean {

    private boolean hasNextPage;
    private List<HomeForestBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public List<HomeForestBean> getRecords() {
        return records;
    }

    public void setRecords(List<HomeForestBean> records) {
        this.records = records;
    }


}
