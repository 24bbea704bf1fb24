/*
 * Holds one page of news as it arrives: a flag for whether another page exists, and this page's
 * records. Each record has a title, link, head picture, keywords and display time, all as strings.
 */
package com.welrotro.app.main.bean;

import java.util.List;

/**
 * One page of news.
 */
public class NewsBean {
    /**
     * False means no page follows this one.
     */
    private boolean hasNextPage;
    private List<RecordsBean> records;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String title;
        private String url;
        private String headPic;
        private String keywords;
        private String showTime;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getShowTime() {
            return showTime;
        }
    }
}
