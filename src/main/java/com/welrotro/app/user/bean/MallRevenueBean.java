/*
 * Carries three Name/Show string pairs for mallTotalEarnings, mallTodayEarnings and
 * mallExpectTotalEarnings, a rule title and link, and a two-level list in which each
 * TypeEarningsListBean has a total name and its own list of TypeListBean entries. All methods are
 * plain accessors with no logic, so every value comes out exactly as set and unset fields read as
 * null or 0.
 */
package com.welrotro.app.user.bean;

import java.util.List;

public class MallRevenueBean {

    /**
     * Names and Show values are kept as separate strings; nothing here checks that each Name has
     * its Show partner set.
     */
    private String mallTotalEarningsName;
    private String mallExpectTotalEarningsShow;
    private String mallTodayEarningsShow;
    private String mallTotalEarningsShow;
    private String mallExpectTotalEarningsName;
    private String mallTodayEarningsName;
    /**
     * Same pair of rule fields as in ForestRevenueBean, but the classes share no type, so code
     * handling both must read each one separately.
     */
    private String promotionRulesTitle;
    private String promotionRulesUrl;
    /**
     * Stored and returned by reference, not copied; null until set, which a caller must tell apart
     * from an empty list.
     */
    private List<TypeEarningsListBean> typeEarningsList;

    public String getPromotionRulesTitle() {
        return promotionRulesTitle;
    }

    public void setPromotionRulesTitle(String promotionRulesTitle) {
        this.promotionRulesTitle = promotionRulesTitle;
    }

    public String getMallExpectTotalEarningsShow() {
        return mallExpectTotalEarningsShow;
    }

    public void setMallExpectTotalEarningsShow(String mallExpectTotalEarningsShow) {
        this.mallExpectTotalEarningsShow = mallExpectTotalEarningsShow;
    }

    public String getPromotionRulesUrl() {
        return promotionRulesUrl;
    }

    public void setPromotionRulesUrl(String promotionRulesUrl) {
        this.promotionRulesUrl = promotionRulesUrl;
    }

    public String getMallTotalEarningsShow() {
        return mallTotalEarningsShow;
    }

    public void setMallTotalEarningsShow(String mallTotalEarningsShow) {
        this.mallTotalEarningsShow = mallTotalEarningsShow;
    }

    public String getMallTodayEarningsShow() {
        return mallTodayEarningsShow;
    }

    public void setMallTodayEarningsShow(String mallTodayEarningsShow) {
        this.mallTodayEarningsShow = mallTodayEarningsShow;
    }

    public String getMallExpectTotalEarningsName() {
        return mallExpectTotalEarningsName;
    }

    public void setMallExpectTotalEarningsName(String mallExpectTotalEarningsName) {
        this.mallExpectTotalEarningsName = mallExpectTotalEarningsName;
    }

    public String getMallTotalEarningsName() {
        return mallTotalEarningsName;
    }

    public void setMallTotalEarningsName(String mallTotalEarningsName) {
        this.mallTotalEarningsName = mallTotalEarningsName;
    }

    public String getMallTodayEarningsName() {
        return mallTodayEarningsName;
    }

    public void setMallTodayEarningsName(String mallTodayEarningsName) {
        this.mallTodayEarningsName = mallTodayEarningsName;
    }

    public List<TypeEarningsListBean> getTypeEarningsList() {
        return typeEarningsList;
    }

    public void setTypeEarningsList(List<TypeEarningsListBean> typeEarningsList) {
        this.typeEarningsList = typeEarningsList;
    }

    /**
     * Group in typeEarningsList: a label and the entries under it; static, so it can be built
     * without a MallRevenueBean.
     */
    public static class TypeEarningsListBean {
        private String totalName;
        /**
         * Null until set, so a group with an empty list and a group whose list was never set look
         * different to callers.
         */
        private List<TypeListBean> typeList;

        public String getTotalName() {
            return totalName;
        }

        public void setTotalName(String totalName) {
            this.totalName = totalName;
        }

        public List<TypeListBean> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<TypeListBean> typeList) {
            this.typeList = typeList;
        }

        /**
         * Leaf entry: name, title, a display price string and an int type that reads 0 when unset;
         * no constants for type are defined here.
         */
        public static class TypeListBean {
            private String name;
            /**
             * The price is a display string, so summing entries needs parsing by the caller.
             */
            private String priceShow;
            private int type;
            private String title;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPriceShow() {
                return priceShow;
            }

            public void setPriceShow(String priceShow) {
                this.priceShow = priceShow;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
