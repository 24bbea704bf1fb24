/*
 * Holds one cart row: product identity, picture, display strings for price and score, and counts
 * for quantity and stock. num and selected are the only fields that can change after creation.
 */
package com.welrotro.app.goods.bean;

/**
 * A cart row; selected is kept by the client only.
 */
public class CartBean {
    private String id;
    private String goodsCatId;
    private String goodsName;
    private String goodsPictures;
    private String priceFormat;
    private String priceShow;
    private String scoreShow;
    /**
     * score, num, stock and status are ints; the Show and Format fields are ready-made strings.
     */
    private int score;
    private int num;
    private int stock;
    private int status;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getGoodsCatId() {
        return goodsCatId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPictures() {
        return goodsPictures;
    }

    public String getPriceFormat() {
        return priceFormat;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public String getScoreShow() {
        return scoreShow;
    }

    public int getScore() {
        return score;
    }

    public int getNum() {
        return num;
    }

    /**
     * Takes any int as given; nothing here compares it with stock or rejects zero or negative
     * values.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getStock() {
        return stock;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
