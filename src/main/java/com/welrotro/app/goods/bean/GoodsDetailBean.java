/*
 * Holds one product's details as a mutable record with no logic of its own: each field is read and
 * written only through its matching getter and setter, and nothing is validated or derived. Prices
 * and scores come in two forms, preformatted strings ending in Show for display and plain ints for
 * arithmetic. The activity, rush-sale and coupon fields are flags that callers compare against
 * small integer codes. The nested coupon type is a static class, so coupon entries are built on
 * their own and attached through setGoodsMallCouponVos.
 */
package com.welrotro.app.goods.bean;

import java.util.List;

/**
 * 类的描述: 商品详情实体
 */
public class GoodsDetailBean {


    /**
     * Every field starts as null or 0 until a setter runs. An int flag that was never set reads as
     * 0, which for isForSale means on sale and for activityType means no activity.
     */
    private String onImg;                     //列表页进入商品详情 背景图
    private String bottomImg;                 //列表页进入商品详情 底部图
    private int isRecommend;                  //商品是否推荐 0：不推荐 1：推荐
    private String id;                        //商品表id 主键
    private String goodsName;                 //商品名称：例如：U盘
    private String goodsTitle;                //商品标题：例如：热卖
    private String headPic;                   //主图
    /**
     * goodsPriceAndScore is stored as given and is not rebuilt when goodsPrice or score changes,
     * so callers must keep them in step.
     */
    private String goodsPrice;                //商品价格：例如：10.0
    private String goodsPriceAndScore;        // 10.0+10爱心积分
    private String copyWriting;               //文案
    private String detailWebUrl;              //商品详情网页url

    private String detail;                    //商品详情
    private String priceShow;                 //商品金额显示字段
    private String scoreShow;                 //商品爱心积分显示字段
    private String totalPriceShow;            //商品总金额显示字段
    /**
     * totalPrice, price and score are ints with no unit fixed here, while their Show counterparts
     * are strings. Nothing in this class keeps a number and its display string consistent, so
     * update both together.
     */
    private int totalPrice;                   //商品总金额
    private int price;                        //商品单价
    private int score;                        //商品爱心积分
    private int stock;                        //库存
    private List<String> bannerPics;          //轮播图片集合
    private int isHot;                        //是否是猜你喜欢 0:普通 1：猜你喜欢
    /**
     * isForSale reads the opposite way from isRecommend and isHot, because here 1 is the off-shelf
     * case. A test such as getIsForSale() == 1 therefore selects goods that are not for sale.
     */
    private int isForSale;                    //是否在售0:在售 1：下架商品
    private String activityPriceShow;         //活动金额显示字段
    private String activityScoreShow;         //活动积分显示字段
    /**
     * activityType, robEndTime and robActivityHotType are not tied together by this class. A
     * rush-sale state or end time can be set while activityType is not 2, so check activityType
     * first when deciding which of them to show.
     */
    private int activityType;                 //活动类型0：无活动 1：墟场活动 2：抢购活动
    /**
     * robEndTime is a long so that timestamps beyond int range fit; its unit is not fixed by this
     * class.
     */
    private long robEndTime;                  //抢购结束时间 时间戳
    private int robActivityHotType;           //抢购状态 0:即将开抢 1：正在抢购 2：已售罄
    private int isShowDiscount;               //是否展示优惠卷 0:不展示 1：活动金额优惠卷
    private int isShowCouponInformation;      //是否展示限时领取优惠劵 0:不展示 1：展示
    /**
     * goodsMallCouponVos is null until set. Its getter hands back the stored list itself, so
     * changes made through it are seen by every holder of this bean.
     */
    private List<GoodsMallCouponVosBean> goodsMallCouponVos;           //优惠券列表
    /**
     * Each isShow flag is paired with the text field after it. Those text fields are plain strings
     * that can still be null when the flag is 0, since nothing here requires them.
     */
    private int isShowFreeShippingInformation;//是否展示免邮费 0:不展示 1：活动金额优惠卷
    private String freeShippingInformation;   //免邮费文描
    private int isShowFullReduceInformation;  //是否展示本次活动不支持全场免运费和满减活动 0:不展示 1：展示
    private String fullReduceInformation;     //满减文描



    /**
     * The accessors below do not follow field order. Each one simply reads or replaces one field,
     * with no copying or checks.
     */
    public long getRobEndTime() {
        return robEndTime;
    }

    public void setRobEndTime(long robEndTime) {
        this.robEndTime = robEndTime;
    }

    public List<GoodsMallCouponVosBean> getGoodsMallCouponVos() {
        return goodsMallCouponVos;
    }

    public void setGoodsMallCouponVos(List<GoodsMallCouponVosBean> goodsMallCouponVos) {
        this.goodsMallCouponVos = goodsMallCouponVos;
    }

    public int getIsShowDiscount() {
        return isShowDiscount;
    }

    public void setIsShowDiscount(int isShowDiscount) {
        this.isShowDiscount = isShowDiscount;
    }

    public int getIsShowFreeShippingInformation() {
        return isShowFreeShippingInformation;
    }

    public void setIsShowFreeShippingInformation(int isShowFreeShippingInformation) {
        this.isShowFreeShippingInformation = isShowFreeShippingInformation;
    }

    public String getFreeShippingInformation() {
        return freeShippingInformation;
    }

    public void setFreeShippingInformation(String freeShippingInformation) {
        this.freeShippingInformation = freeShippingInformation;
    }

    public int getIsShowFullReduceInformation() {
        return isShowFullReduceInformation;
    }

    public void setIsShowFullReduceInformation(int isShowFullReduceInformation) {
        this.isShowFullReduceInformation = isShowFullReduceInformation;
    }

    public String getFullReduceInformation() {
        return fullReduceInformation;
    }

    public void setFullReduceInformation(String fullReduceInformation) {
        this.fullReduceInformation = fullReduceInformation;
    }

    public int getIsForSale() {
        return isForSale;
    }

    public void setIsForSale(int isForSale) {
        this.isForSale = isForSale;
    }

    public int getIsShowCouponInformation() {
        return isShowCouponInformation;
    }

    public void setIsShowCouponInformation(int isShowCouponInformation) {
        this.isShowCouponInformation = isShowCouponInformation;
    }

    /**
     * Returns the raw code exactly as set. Values outside 0 to 2 pass through unchanged, so
     * callers need a default branch.
     */
    public int getRobActivityHotType() {
        return robActivityHotType;
    }

    public void setRobActivityHotType(int robActivityHotType) {
        this.robActivityHotType = robActivityHotType;
    }

    public String getActivityPriceShow() {
        return activityPriceShow;
    }

    public void setActivityPriceShow(String activityPriceShow) {
        this.activityPriceShow = activityPriceShow;
    }

    public String getActivityScoreShow() {
        return activityScoreShow;
    }

    public void setActivityScoreShow(String activityScoreShow) {
        this.activityScoreShow = activityScoreShow;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public String getOnImg() {
        return onImg;
    }

    public void setOnImg(String onImg) {
        this.onImg = onImg;
    }

    public String getBottomImg() {
        return bottomImg;
    }

    public void setBottomImg(String bottomImg) {
        this.bottomImg = bottomImg;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsPriceAndScore() {
        return goodsPriceAndScore;
    }

    public void setGoodsPriceAndScore(String goodsPriceAndScore) {
        this.goodsPriceAndScore = goodsPriceAndScore;
    }

    public String getCopyWriting() {
        return copyWriting;
    }

    public void setCopyWriting(String copyWriting) {
        this.copyWriting = copyWriting;
    }

    public String getDetailWebUrl() {
        return detailWebUrl;
    }

    public void setDetailWebUrl(String detailWebUrl) {
        this.detailWebUrl = detailWebUrl;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public String getScoreShow() {
        return scoreShow;
    }

    public void setScoreShow(String scoreShow) {
        this.scoreShow = scoreShow;
    }

    public String getTotalPriceShow() {
        return totalPriceShow;
    }

    public void setTotalPriceShow(String totalPriceShow) {
        this.totalPriceShow = totalPriceShow;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Returns the stored list, or null if setBannerPics was never called. The matching setter sits
     * below the isHot accessors.
     */
    public List<String> getBannerPics() {
        return bannerPics;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setBannerPics(List<String> bannerPics) {
        this.bannerPics = bannerPics;
    }

    /**
     * One coupon offer shown on the product page. Every text field is a ready-to-display string,
     * and isHave is an int flag whose values this class leaves to callers.
     */
    public static class GoodsMallCouponVosBean {


        private String couponId;
        private String couponName;
        private String couponDescription;
        private String usageRestrictionShow;
        private String minimumAmountShow;
        private String deductionAmountShow;
        private String useTime;
        private int isHave;

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponDescription() {
            return couponDescription;
        }

        public void setCouponDescription(String couponDescription) {
            this.couponDescription = couponDescription;
        }

        public String getMinimumAmountShow() {
            return minimumAmountShow;
        }

        public void setMinimumAmountShow(String minimumAmountShow) {
            this.minimumAmountShow = minimumAmountShow;
        }

        public String getDeductionAmountShow() {
            return deductionAmountShow;
        }

        public void setDeductionAmountShow(String deductionAmountShow) {
            this.deductionAmountShow = deductionAmountShow;
        }

        public String getUsageRestrictionShow() {
            return usageRestrictionShow;
        }

        public void setUsageRestrictionShow(String usageRestrictionShow) {
            this.usageRestrictionShow = usageRestrictionShow;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        /**
         * Reads 0 when setIsHave was never called.
         */
        public int getIsHave() {
            return isHave;
        }

        public void setIsHave(int isHave) {
            this.isHave = isHave;
        }
    }
}
