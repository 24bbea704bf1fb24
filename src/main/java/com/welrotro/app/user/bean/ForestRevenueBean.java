/*
 * Carries one revenue screen's data as three label/price string pairs, a rule title and link, an
 * int code and a two-level list of classify groups, each group holding its own list of name/value
 * entries. No method computes anything: every getter returns what its setter stored, and unset
 * fields read as null or 0. The nested classes are static, so groups and entries can be built and
 * filled on their own and then placed into classifyList.
 */
package com.welrotro.app.user.bean;

import java.util.List;

public class ForestRevenueBean {

    /**
     * Amounts are kept as strings paired with a label string, so they reach callers exactly as
     * supplied, with no number formatting or parsing done here.
     */
    private String accumulateEarningsText;
    private String accumulateEarningsPrice;
    private String anticipateEarningsText;
    private String anticipateEarningsPrice;
    private String toDayEarningsText;
    private String toDayEarningsPrice;

    private String promotionRulesUrl;
    private String promotionRulesTitle;

    /**
     * Primitive int, so an absent value cannot be told apart from an explicit 0.
     */
    private int channelCode;
    /**
     * The setter stores the list reference and the getter returns it, so a caller that changes the
     * returned list changes this bean; null until set, which differs from an empty list.
     */
    private List<ClassifyListBean> classifyList;

    public String getToDayEarningsText() {
        return toDayEarningsText;
    }

    public void setToDayEarningsText(String toDayEarningsText) {
        this.toDayEarningsText = toDayEarningsText;
    }

    public String getPromotionRulesTitle() {
        return promotionRulesTitle;
    }

    public void setPromotionRulesTitle(String promotionRulesTitle) {
        this.promotionRulesTitle = promotionRulesTitle;
    }

    public String getPromotionRulesUrl() {
        return promotionRulesUrl;
    }

    public void setPromotionRulesUrl(String promotionRulesUrl) {
        this.promotionRulesUrl = promotionRulesUrl;
    }

    public String getToDayEarningsPrice() {
        return toDayEarningsPrice;
    }

    public void setToDayEarningsPrice(String toDayEarningsPrice) {
        this.toDayEarningsPrice = toDayEarningsPrice;
    }

    public String getAnticipateEarningsText() {
        return anticipateEarningsText;
    }

    public void setAnticipateEarningsText(String anticipateEarningsText) {
        this.anticipateEarningsText = anticipateEarningsText;
    }

    public String getAnticipateEarningsPrice() {
        return anticipateEarningsPrice;
    }

    public void setAnticipateEarningsPrice(String anticipateEarningsPrice) {
        this.anticipateEarningsPrice = anticipateEarningsPrice;
    }

    public String getAccumulateEarningsText() {
        return accumulateEarningsText;
    }

    public void setAccumulateEarningsText(String accumulateEarningsText) {
        this.accumulateEarningsText = accumulateEarningsText;
    }

    public String getAccumulateEarningsPrice() {
        return accumulateEarningsPrice;
    }

    public void setAccumulateEarningsPrice(String accumulateEarningsPrice) {
        this.accumulateEarningsPrice = accumulateEarningsPrice;
    }

    public int getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(int channelCode) {
        this.channelCode = channelCode;
    }

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    /**
     * One group in classifyList: an int type, a display name and the entries under it.
     */
    public static class ClassifyListBean {
        private int classifyType;
        private String classifyName;
        /**
         * Same field name as the String classifyValue in ClassifyValueBean, but here it holds the
         * list of entries; keep the two apart when mapping data into these classes.
         */
        private List<ClassifyValueBean> classifyValue;

        public int getClassifyType() {
            return classifyType;
        }

        public void setClassifyType(int classifyType) {
            this.classifyType = classifyType;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public List<ClassifyValueBean> getClassifyValue() {
            return classifyValue;
        }

        public void setClassifyValue(List<ClassifyValueBean> classifyValue) {
            this.classifyValue = classifyValue;
        }

        /**
         * Leaf entry of the two-level list; it repeats classifyName and classifyType at its own
         * level, and those values are independent of the enclosing group's.
         */
        public static class ClassifyValueBean {
            private String classifyName;
            private String classifyValue;
            private int classifyType;

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public String getClassifyValue() {
                return classifyValue;
            }

            public void setClassifyValue(String classifyValue) {
                this.classifyValue = classifyValue;
            }

            public int getClassifyType() {
                return classifyType;
            }

            public void setClassifyType(int classifyType) {
                this.classifyType = classifyType;
            }
        }
    }
}
