/*
 * Holds a mall order's courier name, tracking number, int state and its list of tracking entries.
 * Each entry has its text, date, time and a take flag.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * Logistics of a mall order; state 3 is signed for.
 */
public class LogisticalBean {
    private String expressName;
    private String expressNum;
    private int state;
    private List<ExprListBean> exprList;

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public int getState() {
        return state;
    }

    public List<ExprListBean> getExprList() {
        return exprList;
    }

    public static class ExprListBean {
        private String context;
        private String date;
        private String time;
        /**
         * Defaults to false in Java; setTake is the only method here that changes it.
         */
        private boolean take;

        public String getContext() {
            return context;
        }

        public String getDate() {
            return date;
        }

        public String getTime() {
            return time;
        }

        public boolean isTake() {
            return take;
        }

        public void setTake(boolean take) {
            this.take = take;
        }
    }
}
