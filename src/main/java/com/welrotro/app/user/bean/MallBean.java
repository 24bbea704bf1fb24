/*
 * Holds one page of mall data: an int display mode, a picture string, a paging flag, three lists
 * of nested items (categories, partitions, goods) and one extra partition item. Every type is a
 * plain holder whose getters return exactly what the matching setter stored, with no checks or
 * derived values; unset references read as null and primitives as 0 or false. The three nested
 * classes are static and carry no link back to a MallBean, so they can be created and filled alone
 * and then placed into the lists.
 */
package com.welrotro.app.user.bean;

import java.util.List;

public class MallBean {

    /**
     * Primitive int, 0 until set; no constants for its values are defined in this class.
     */
    private int partitionShowType;
    private String mallCarouselBasemap;
    /**
     * false until set, so a bean whose paging flag was never filled reads as having no next page.
     */
    private boolean hasNextPage;
    /**
     * Lists are stored and returned by reference with no copy, so changes made through a getter's
     * result show up in this bean; an unset list is null, not empty.
     */
    private List<CategoryVoListBean> categoryVoList;
    private List<MallHomePartitionListBean> mallHomePartitionList;
    private List<GoodsMallListBean> goodsMallList;
    /**
     * Single item of the same type as the partition list elements, held apart from that list;
     * setting it does not add it to mallHomePartitionList.
     */
    private MallHomePartitionListBean mallHomePartitionActivity;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public int getPartitionShowType() {
        return partitionShowType;
    }

    public void setPartitionShowType(int partitionShowType) {
        this.partitionShowType = partitionShowType;
    }

    public String getMallCarouselBasemap() {
        return mallCarouselBasemap;
    }

    public void setMallCarouselBasemap(String mallCarouselBasemap) {
        this.mallCarouselBasemap = mallCarouselBasemap;
    }

    public List<CategoryVoListBean> getCategoryVoList() {
        return categoryVoList;
    }

    public void setCategoryVoList(List<CategoryVoListBean> categoryVoList) {
        this.categoryVoList = categoryVoList;
    }

    public List<MallHomePartitionListBean> getMallHomePartitionList() {
        return mallHomePartitionList;
    }

    public void setMallHomePartitionList(List<MallHomePartitionListBean> mallHomePartitionList) {
        this.mallHomePartitionList = mallHomePartitionList;
    }

    public List<GoodsMallListBean> getGoodsMallList() {
        return goodsMallList;
    }

    public void setGoodsMallList(List<GoodsMallListBean> goodsMallList) {
        this.goodsMallList = goodsMallList;
    }

    public MallHomePartitionListBean getMallHomePartitionActivity() {
        return mallHomePartitionActivity;
    }

    public void setMallHomePartitionActivity(MallHomePartitionListBean mallHomePartitionActivity) {
        this.mallHomePartitionActivity = mallHomePartitionActivity;
    }

    /**
     * Category entry: six strings, all nullable, with no rule in this code tying url1, url2 and
     * categoryUrl to each other.
     */
    public static class CategoryVoListBean {
        private String categoryId;
        private String categoryName;
        private String categoryUrl;
        private String categoryDetail;
        /**
         * url1 and url2 are two independent string slots; nothing in this class says which one a
         * caller should prefer.
         */
        private String url1;
        private String url2;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public void setCategoryUrl(String categoryUrl) {
            this.categoryUrl = categoryUrl;
        }

        public String getCategoryDetail() {
            return categoryDetail;
        }

        public void setCategoryDetail(String categoryDetail) {
            this.categoryDetail = categoryDetail;
        }

        public String getUrl1() {
            return url1;
        }

        public void setUrl1(String url1) {
            this.url1 = url1;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }
    }

    /**
     * Partition entry used both inside mallHomePartitionList and as the single
     * mallHomePartitionActivity.
     */
    public static class MallHomePartitionListBean {
        private String id;
        private String createTime;
        private String updateTime;
        /**
         * Primitive boolean, so it reads false both when unset and when set to false.
         */
        private boolean isDelete;
        private String partitionPic;
        private String partitionUrl;
        /**
         * status and type are plain ints with no named constants here, and 0 is also what an unset
         * value reads as.
         */
        private int status;
        private String title;
        private int type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * The accessor keeps the doubled Is prefix, so callers use isIsDelete() and setIsDelete().
         */
        public boolean isIsDelete() {
            return isDelete;
        }

        public void setIsDelete(boolean isDelete) {
            this.isDelete = isDelete;
        }

        public String getPartitionPic() {
            return partitionPic;
        }

        public void setPartitionPic(String partitionPic) {
            this.partitionPic = partitionPic;
        }

        public String getPartitionUrl() {
            return partitionUrl;
        }

        public void setPartitionUrl(String partitionUrl) {
            this.partitionUrl = partitionUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Goods entry holding both name and goodsName, separate display strings for price, score and
     * their activity versions, and full-reduce and discount data.
     */
    public static class GoodsMallListBean {

        private String id;
        private String name;
        private String goodsName;
        private String goodsPictures;
        /**
         * These Object-typed fields accept a value of any type; callers must check the runtime
         * type before casting what the getters return.
         */
        private Object goodsPrice;
        private Object storeId;
        private Object goodsPriceAndScore;
        /**
         * Display values kept as strings, so no arithmetic happens on them here; the numeric score
         * sits separately as an int.
         */
        private String priceShow;
        private String scoreShow;
        private String activityPriceShow;
        private String activityScoreShow;
        /**
         * totalPriceShow is Object while the other Show fields are String, so it may hold a
         * different type from them.
         */
        private Object totalPriceShow;
        /**
         * isRecommend is an int, not a boolean, so any int value can be stored, not just 0 and 1.
         */
        private int isRecommend;
        private String listImg;
        /**
         * score reads 0 when unset, while the Object status below reads null.
         */
        private int score;
        private Object status;
        private int sellStock;
        /**
         * The full-reduce amount and minimum are ints, so only whole numbers fit and a value such
         * as 9.5 cannot be held; nothing here checks either for sign or relates one to the other.
         */
        private int fullReduceAmount;
        /**
         * fullReduceId is a string stored independently of the amounts; setting one does not touch
         * the others.
         */
        private String fullReduceId;
        private int fullReduceMinimumAmount;
        private String fullReduceName;
        /**
         * discountType is an int with no constants defined here; discountInformation and
         * discountInformationPic are independent strings that may be null.
         */
        private int discountType;
        private String discountInformation;
        private String discountInformationPic;

        public String getDiscountInformation() {
            return discountInformation;
        }

        public void setDiscountInformation(String discountInformation) {
            this.discountInformation = discountInformation;
        }

        public int getDiscountType() {
            return discountType;
        }

        public void setDiscountType(int discountType) {
            this.discountType = discountType;
        }

        public String getDiscountInformationPic() {
            return discountInformationPic;
        }

        public void setDiscountInformationPic(String discountInformationPic) {
            this.discountInformationPic = discountInformationPic;
        }

        public String getFullReduceId() {
            return fullReduceId;
        }

        public void setFullReduceId(String fullReduceId) {
            this.fullReduceId = fullReduceId;
        }

        public int getFullReduceMinimumAmount() {
            return fullReduceMinimumAmount;
        }

        public void setFullReduceMinimumAmount(int fullReduceMinimumAmount) {
            this.fullReduceMinimumAmount = fullReduceMinimumAmount;
        }

        public int getFullReduceAmount() {
            return fullReduceAmount;
        }

        public void setFullReduceAmount(int fullReduceAmount) {
            this.fullReduceAmount = fullReduceAmount;
        }

        public String getFullReduceName() {
            return fullReduceName;
        }

        public void setFullReduceName(String fullReduceName) {
            this.fullReduceName = fullReduceName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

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

        public Object getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(Object goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public Object getStoreId() {
            return storeId;
        }

        public void setStoreId(Object storeId) {
            this.storeId = storeId;
        }

        public Object getGoodsPriceAndScore() {
            return goodsPriceAndScore;
        }

        public void setGoodsPriceAndScore(Object goodsPriceAndScore) {
            this.goodsPriceAndScore = goodsPriceAndScore;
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

        public Object getTotalPriceShow() {
            return totalPriceShow;
        }

        public void setTotalPriceShow(Object totalPriceShow) {
            this.totalPriceShow = totalPriceShow;
        }

        public int getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(int isRecommend) {
            this.isRecommend = isRecommend;
        }

        public String getListImg() {
            return listImg;
        }

        public void setListImg(String listImg) {
            this.listImg = listImg;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        /**
         * Returns Object, unlike the int status in MallHomePartitionListBean, so the two status
         * fields cannot be compared directly.
         */
        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        /**
         * Primitive int, 0 when unset, with no lower bound enforced by the setter.
         */
        public int getSellStock() {
            return sellStock;
        }

        public void setSellStock(int sellStock) {
            this.sellStock = sellStock;
        }

    }
}
