/*
 * Plain data holder for one goods line inside an order: its name, the pictures string, a combined
 * price-and-score text and the quantity. Every field has a matching getter and setter and no
 * checks, so any value the parser supplies is kept as it is.
 */
package com.welrotro.app.mall_order.bean;

public class OrderGoodsBasesBean {
    private String goodsName;
    private String goodsPictures;
    private String goodsPriceAndScore;
    private int num;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPictures() {
        return goodsPictures;
    }

    public void setGoodsPictures(String goodsPictures) {
        this.goodsPictures = goodsPictures;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getGoodsPriceAndScore() {
        return goodsPriceAndScore;
    }

    public void setGoodsPriceAndScore(String goodsPriceAndScore) {
        this.goodsPriceAndScore = goodsPriceAndScore;
    }
}
