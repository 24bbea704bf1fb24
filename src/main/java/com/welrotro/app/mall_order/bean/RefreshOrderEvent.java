/*
 * Event that asks order screens to refresh. Its type is one of the constants CANCEL, PAY or TAKE;
 * the wait-pay fragment acts only on CANCEL and PAY.
 */
package com.welrotro.app.mall_order.bean;

public class RefreshOrderEvent {
    public static final int CANCEL = 1;
    public static final int PAY = 2;
    public static final int TAKE = 3;
    private int refreshType;

    public RefreshOrderEvent(int refreshType){
        this.refreshType=refreshType;
    }
    public int getRefreshType() {
        return refreshType;
    }

    public void setRefreshType(int refreshType) {
        this.refreshType = refreshType;
    }
}
