/*
 * Page of coupon records with a hasNextPage flag that tells the caller whether to request another
 * page. Each RecordsBean holds numeric status and type codes and its amounts as strings, not
 * numbers.
 */
package com.welrotro.app.coupon.bean;

import java.util.List;

/**
 * One page of the user's coupons.
 */
public class CouponBean {
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Fields are filled only by deserialization; the class has no setters or constructor
     * arguments.
     */
    public static class RecordsBean {
        /**
         * status and type are raw server codes, and this class gives them no meaning.
         */
        private int status;
        private int type;
        private String couponName;
        private String usageTime;
        private String description;
        private String minimumAmountShow;
        private String deductionAmountShow;

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getUsageTime() {
            return usageTime;
        }

        public String getDescription() {
            return description;
        }

        public String getMinimumAmountShow() {
            return minimumAmountShow;
        }

        public String getDeductionAmountShow() {
            return deductionAmountShow;
        }
    }
}
