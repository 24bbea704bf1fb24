/*
 * Holds one page of mall goods rows and whether more follow. The rows carry display-ready price
 * and score text, image links, and recommendation and discount markers.
 */
package com.welrotro.app.goods.bean;

import java.util.List;

/**
 * One page of mall goods.
 */
public class MallTypeBean {
    /**
     * Both fields keep their defaults, false and null, until filled; nothing in this class fills
     * them.
     */
    private boolean hasNextPage;
    private List<ListBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<ListBean> getRecords() {
        return records;
    }

    public static class ListBean {
        private String id;
        private String goodsName;
        private String goodsPictures;
        private String listImg;
        private String priceShow;
        private String scoreShow;
        /**
         * isRecommend and discountType are plain ints whose values are read elsewhere.
         */
        private int isRecommend;
        private int discountType;
        private String discountInformation;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsPictures() {
            return goodsPictures;
        }

        public String getListImg() {
            return listImg;
        }

        public String getPriceShow() {
            return priceShow;
        }

        public String getScoreShow() {
            return scoreShow;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public int getDiscountType() {
            return discountType;
        }

        public String getDiscountInformation() {
            return discountInformation;
        }
    }
}
