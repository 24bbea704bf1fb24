/*
 * Carries the detail of one goods item: its id, name, age, link, banner pictures, a price
 * description, and prices per tree and per mu, each in a public and a current variant. All prices
 * are kept as strings ready for display, so nothing here parses or compares them. Every accessor
 * reads or replaces one field. Unlike the order and spec holders, this class is not Parcelable.
 */
package com.welrotro.app.forest.bean;

import java.util.List;

public class ForestDetailBean {

    private String id;
    /**
     * The four price fields pair a public and a current value for a per-tree and a per-mu unit;
     * they are strings, so any arithmetic needs the caller to parse them first.
     */
    private String pricePubTree;
    private String goodsPriceDesc;
    private String pricePubMu;
    private String priceCurrentTree;
    private String priceCurrentMu;
    private String goodsName;
    private String goodsAge;
    private String goodsUrl;
    /**
     * The getter returns this same list reference, which stays null until set.
     */
    private List<String> bannerPics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsPriceDesc() {
        return goodsPriceDesc;
    }

    public void setGoodsPriceDesc(String goodsPriceDesc) {
        this.goodsPriceDesc = goodsPriceDesc;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsAge() {
        return goodsAge;
    }

    public void setGoodsAge(String goodsAge) {
        this.goodsAge = goodsAge;
    }

    public String getPricePubTree() {
        return pricePubTree;
    }

    public void setPricePubTree(String pricePubTree) {
        this.pricePubTree = pricePubTree;
    }

    public String getPricePubMu() {
        return pricePubMu;
    }

    public void setPricePubMu(String pricePubMu) {
        this.pricePubMu = pricePubMu;
    }

    public String getPriceCurrentTree() {
        return priceCurrentTree;
    }

    public void setPriceCurrentTree(String priceCurrentTree) {
        this.priceCurrentTree = priceCurrentTree;
    }

    public String getPriceCurrentMu() {
        return priceCurrentMu;
    }

    public void setPriceCurrentMu(String priceCurrentMu) {
        this.priceCurrentMu = priceCurrentMu;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public List<String> getBannerPics() {
        return bannerPics;
    }

    public void setBannerPics(List<String> bannerPics) {
        this.bannerPics = bannerPics;
    }
}
