/*
 * Wraps a list of ad entries, each holding an image URL, a sort value, a show id and a link URL,
 * as plain mutable beans without logic.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

public class HomeViewAdListBean {


    /**
     * Null until setAdlist is called; the bean does not order the entries by sort.
     */
    private List<AdListBean> adlist;

    public HomeViewAdListBean() {
    }

    public List<AdListBean> getAdlist() {
        return adlist;
    }

    public void setAdlist(List<AdListBean> adlist) {
        this.adlist = adlist;
    }

    public static class AdListBean {

        private String imageUrl;
        /**
         * A plain int that defaults to 0; any ordering by it is left to callers.
         */
        private int sort;
        private String showId;
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSort() {
            return sort;
        }

        public String getShowId() {
            return showId;
        }

        public String getUrl() {
            return url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
