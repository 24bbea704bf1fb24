/*
 * Extends LitePalSupport, so LitePal can store it as a database row keyed by its int id; its one
 * boolean is read through isCompleteGuide and written through setCompleteGuide.
 */
package com.welrotro.app.forest.bean;

import org.litepal.crud.LitePalSupport;

public class BigPayBeanDao extends LitePalSupport {

    private int id;

    private boolean isCompleteGuide;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCompleteGuide() {
        return isCompleteGuide;
    }

    public void setCompleteGuide(boolean completeGuide) {
        isCompleteGuide = completeGuide;
    }
}
