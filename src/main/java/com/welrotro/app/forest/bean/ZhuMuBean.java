/*
 * A plain data holder for a goods entry: a name, an original spec id and a current spec id,
 * several prices and a spread kept as Strings, a current amount and a minimum amount, and
 * agreement text. It has only getters and setters. It does no validation, does not parse the price
 * strings, and does not check amount against minAmount.
 */
package com.welrotro.app.forest.bean;

public class ZhuMuBean {
    private String goodsName;
    /**
     * Kept separately from goodsSenlinSpecId, so the starting spec id is still available after the
     * current one changes.
     */
    private String originalGoodsSenlinSpecId;
    private String goodsSenlinSpecId;
    private String kePrice;
    /**
     * Not checked against minAmount anywhere in this class.
     */
    private int amount;
    private String holdPrice;
    private int minAmount;
    private String muPrice;
    // 价格差
    private String priceSpread;
    /**
     * Stored as a String with no format enforced here.
     */
    private String agreement;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getOriginalGoodsSenlinSpecId() {
        return originalGoodsSenlinSpecId;
    }

    public void setOriginalGoodsSenlinSpecId(String originalGoodsSenlinSpecId) {
        this.originalGoodsSenlinSpecId = originalGoodsSenlinSpecId;
    }

    public String getGoodsSenlinSpecId() {
        return goodsSenlinSpecId;
    }

    public void setGoodsSenlinSpecId(String goodsSenlinSpecId) {
        this.goodsSenlinSpecId = goodsSenlinSpecId;
    }

    public String getKePrice() {
        return kePrice;
    }

    public void setKePrice(String kePrice) {
        this.kePrice = kePrice;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getHoldPrice() {
        return holdPrice;
    }

    public void setHoldPrice(String holdPrice) {
        this.holdPrice = holdPrice;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public String getMuPrice() {
        return muPrice;
    }

    public void setMuPrice(String muPrice) {
        this.muPrice = muPrice;
    }

    public String getPriceSpread() {
        return priceSpread;
    }

    public void setPriceSpread(String priceSpread) {
        this.priceSpread = priceSpread;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }
}
