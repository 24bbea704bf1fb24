/*
 * Holds five strings with no logic: each getter returns what its setter stored, or null if never
 * set.
 */
package com.welrotro.app.user.bean;

public class PromotionCodeBean {

    private String promotionCode;
    /**
     * recUrl and promotionPic are plain strings; nothing here checks that they hold well-formed
     * addresses or paths.
     */
    private String recUrl;
    private String promotionPic;
    /**
     * userNumber is a string, so leading zeros or non-digit characters pass through unchanged.
     */
    private String userNumber;
    private String slogan;

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getRecUrl() {
        return recUrl;
    }

    public void setRecUrl(String recUrl) {
        this.recUrl = recUrl;
    }

    public String getPromotionPic() {
        return promotionPic;
    }

    public void setPromotionPic(String promotionPic) {
        this.promotionPic = promotionPic;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }
}
