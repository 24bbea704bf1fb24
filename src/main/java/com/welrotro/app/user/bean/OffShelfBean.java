/*
 * Holds one page of off-shelf forests: whether another page follows, and this page's records. Each
 * record has an id, an int status, a URL, a goods name and age, and two prices, priceKe and
 * priceMu. Each price has a Text field with the same stem beside it.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * One page of off-shelf forests.
 */
public class OffShelfBean {
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private int status;
        private String url;
        private String goodsName;
        private String goodsAge;
        /**
         * Prices are strings as received; the Text fields are separate values and are not derived
         * from them here.
         */
        private String priceKe;
        private String priceKeText;
        private String priceMu;
        private String priceMuText;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsAge() {
            return goodsAge;
        }

        public String getPriceKe() {
            return priceKe;
        }

        public String getPriceKeText() {
            return priceKeText;
        }

        public String getPriceMu() {
            return priceMu;
        }

        public String getPriceMuText() {
            return priceMuText;
        }
    }
}
