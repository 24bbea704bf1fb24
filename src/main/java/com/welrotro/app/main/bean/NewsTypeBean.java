/*
 * Groups two URL strings with two lists, one of broadcast picture entries and one of news type
 * entries; each entry is a nested static class with plain accessors. Neither list is created by
 * default, so both getters return null until the lists are set.
 */
package com.welrotro.app.main.bean;

import java.util.List;

public class NewsTypeBean {

    /**
     * Both URLs are stored as given, with no check that they are well formed.
     */
    private String encyclopediaUrl;
    private String commonProblemUrl;
    private List<BroadcastPicListBean> broadcastPicList;
    private List<NewsTypeListBean> newsTypeList;

    public String getEncyclopediaUrl() {
        return encyclopediaUrl;
    }

    public void setEncyclopediaUrl(String encyclopediaUrl) {
        this.encyclopediaUrl = encyclopediaUrl;
    }

    public String getCommonProblemUrl() {
        return commonProblemUrl;
    }

    public void setCommonProblemUrl(String commonProblemUrl) {
        this.commonProblemUrl = commonProblemUrl;
    }

    public List<BroadcastPicListBean> getBroadcastPicList() {
        return broadcastPicList;
    }

    public void setBroadcastPicList(List<BroadcastPicListBean> broadcastPicList) {
        this.broadcastPicList = broadcastPicList;
    }

    public List<NewsTypeListBean> getNewsTypeList() {
        return newsTypeList;
    }

    public void setNewsTypeList(List<NewsTypeListBean> newsTypeList) {
        this.newsTypeList = newsTypeList;
    }

    /**
     * Uses the same field names as SplashBean, but only picUrl, htmlUrl and title have real types;
     * the other five fields are Object.
     */
    public static class BroadcastPicListBean {

        private String picUrl;
        private String htmlUrl;
        private String title;
        /**
         * These Object fields hold whatever value was set, so a reader must check the runtime type
         * before casting. SplashBean offers an int getter for jumpPageType, but this class cannot.
         */
        private Object jumpPageType;
        private Object detailId;
        private Object type;
        private Object showTime;
        /**
         * linMuStatus is passed through unchanged, and nothing in this class reads it.
         */
        private Object linMuStatus;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Object getJumpPageType() {
            return jumpPageType;
        }

        public void setJumpPageType(Object jumpPageType) {
            this.jumpPageType = jumpPageType;
        }

        public Object getDetailId() {
            return detailId;
        }

        public void setDetailId(Object detailId) {
            this.detailId = detailId;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getShowTime() {
            return showTime;
        }

        public void setShowTime(Object showTime) {
            this.showTime = showTime;
        }

        public Object getLinMuStatus() {
            return linMuStatus;
        }

        public void setLinMuStatus(Object linMuStatus) {
            this.linMuStatus = linMuStatus;
        }
    }

    /**
     * Holds one entry of the news type list. Here type is a String, not an int code, so it must be
     * compared as text.
     */
    public static class NewsTypeListBean {

        private String type;
        private String name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
