/*
 * Holds the spread page data in two lists. Broadcast items each have an int jump type, a title, a
 * page URL and a picture URL. Promotion items each have an int type, a name and a picture. Every
 * list and field here is read-only.
 */
package com.welrotro.app.user.bean;

import java.util.List;

/**
 * The spread page: its banners and entries.
 */
public class MySpreadBean {
    private List<BroadcastListBean> broadcastList;
    private List<PromotionListBean> promotionList;

    public List<BroadcastListBean> getBroadcastList() {
        return broadcastList;
    }

    public List<PromotionListBean> getPromotionList() {
        return promotionList;
    }

    public static class BroadcastListBean {
        private int jumpPageType;
        private String title;
        private String htmlUrl;
        private String picUrl;

        public int getJumpPageType() {
            return jumpPageType;
        }

        public String getTitle() {
            return title;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }

    public static class PromotionListBean {
        private int type;
        private String name;
        private String pic;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }
    }
}
