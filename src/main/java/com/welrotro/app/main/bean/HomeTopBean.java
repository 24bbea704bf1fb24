/*
 * Carries a set of display data as plain fields with getters and setters: link and image strings,
 * color strings, one activity broadcast entry, an announcement list of NewsBean.RecordsBean and a
 * broadcast list of BannerBean. Nothing here is computed or validated. Every field is null until
 * it is set, so callers must check each one before using it.
 */
package com.welrotro.app.main.bean;

import com.welrotro.app.goods.bean.BannerBean;

import java.util.List;

public class HomeTopBean {

    private ActivityBroadcastBean activityBroadcast;
    private String companyProfileUrl;
    private String qualificationCertificateUrl;
    /**
     * The announcement image, background and color arrive as three separate strings and are stored
     * as given, with no format check.
     */
    private String appAnnouncementImg;
    private String appAnnouncementBackground;
    /**
     * Colors are kept as Strings, so any conversion to a color value happens wherever they are
     * read.
     */
    private String appAnnouncementColor;
    private String appBaseMap;
    private String appBaseMapColor;
    private String carouselBaseMap;
    /**
     * This list reuses NewsBean's nested RecordsBean type instead of defining its own, so changes
     * to that class change what the list carries.
     */
    private List<NewsBean.RecordsBean> announcementVoList;
    /**
     * This list holds BannerBean from the goods package. The getter returns the stored list
     * itself, so edits made through it change this bean.
     */
    private List<BannerBean> treeBroadcastList;

    public String getAppBaseMap() {
        return appBaseMap;
    }

    public void setAppBaseMap(String appBaseMap) {
        this.appBaseMap = appBaseMap;
    }

    public String getAppBaseMapColor() {
        return appBaseMapColor;
    }

    public void setAppBaseMapColor(String appBaseMapColor) {
        this.appBaseMapColor = appBaseMapColor;
    }

    public String getCarouselBaseMap() {
        return carouselBaseMap;
    }

    public void setCarouselBaseMap(String carouselBaseMap) {
        this.carouselBaseMap = carouselBaseMap;
    }

    public String getAppAnnouncementImg() {
        return appAnnouncementImg;
    }

    public void setAppAnnouncementImg(String appAnnouncementImg) {
        this.appAnnouncementImg = appAnnouncementImg;
    }

    public String getAppAnnouncementBackground() {
        return appAnnouncementBackground;
    }

    public void setAppAnnouncementBackground(String appAnnouncementBackground) {
        this.appAnnouncementBackground = appAnnouncementBackground;
    }

    public String getAppAnnouncementColor() {
        return appAnnouncementColor;
    }

    public void setAppAnnouncementColor(String appAnnouncementColor) {
        this.appAnnouncementColor = appAnnouncementColor;
    }

    public String getCompanyProfileUrl() {
        return companyProfileUrl;
    }

    public String getQualificationCertificateUrl() {
        return qualificationCertificateUrl;
    }

    public void setCompanyProfileUrl(String companyProfileUrl) {
        this.companyProfileUrl = companyProfileUrl;
    }

    public void setQualificationCertificateUrl(String qualificationCertificateUrl) {
        this.qualificationCertificateUrl = qualificationCertificateUrl;
    }

    public ActivityBroadcastBean getActivityBroadcast() {
        return activityBroadcast;
    }

    public void setActivityBroadcast(ActivityBroadcastBean activityBroadcast) {
        this.activityBroadcast = activityBroadcast;
    }

    public List<NewsBean.RecordsBean> getAnnouncementVoList() {
        return announcementVoList;
    }

    public void setAnnouncementVoList(List<NewsBean.RecordsBean> announcementVoList) {
        this.announcementVoList = announcementVoList;
    }

    public List<BannerBean> getTreeBroadcastList() {
        return treeBroadcastList;
    }

    public void setTreeBroadcastList(List<BannerBean> treeBroadcastList) {
        this.treeBroadcastList = treeBroadcastList;
    }

    /**
     * Holds one broadcast entry: an image, a page link and a title, plus jumpPageType and
     * detailId.
     */
    public static class ActivityBroadcastBean {

        /**
         * detailId is a String here, as it is in SplashBean.
         */
        private String detailId;
        /**
         * jumpPageType is a primitive int, so a missing value reads as 0 rather than null;
         * NewsTypeBean.BroadcastPicListBean keeps a field of the same name as Object instead.
         */
        private int jumpPageType;
        private String picUrl;
        private String htmlUrl;
        private String title;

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

        public int getJumpPageType() {
            return jumpPageType;
        }

        public void setJumpPageType(int jumpPageType) {
            this.jumpPageType = jumpPageType;
        }

        public String getDetailId() {
            return detailId;
        }

        public void setDetailId(String detailId) {
            this.detailId = detailId;
        }
    }
}
