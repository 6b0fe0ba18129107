/*
 * Holds two lists of display entries, portrait and transverse, as plain mutable beans.
 * PortraitEntity has the image, type, leaf, show id and URL fields of TransverseEntity, plus start
 * and end dates, a ts id and two display flags. Nothing here converts or checks the values, and
 * dates and flags stay strings.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

public class HomeViewListDataBean {

    /**
     * Both lists stay null until their setters run, so callers need a null check before iterating.
     */
    private List<PortraitEntity> portrait;
    private List<TransverseEntity> transverse;


    public List<PortraitEntity> getPortrait() {
        return portrait;
    }

    public List<TransverseEntity> getTransverse() {
        return transverse;
    }

    public void setPortrait(List<PortraitEntity> portrait) {
        this.portrait = portrait;
    }

    public void setTransverse(List<TransverseEntity> transverse) {
        this.transverse = transverse;
    }

    /**
     * The start and end dates are kept as unparsed strings, so comparing or formatting them is
     * left to callers, and malformed text is not rejected here.
     */
    public static class PortraitEntity {

        private String startDate;
        private String imageUrl;
        /**
         * An int that defaults to 0 when no value is set; this class gives no meaning to any
         * value.
         */
        private int type;
        private String tsId;
        /**
         * regButtonDisplayFlag, isLeaf and searchBoxDisplayFlag are strings rather than booleans,
         * so callers must compare their text and handle null.
         */
        private String regButtonDisplayFlag;
        private String isLeaf;
        private String searchBoxDisplayFlag;
        private String endDate;
        private String showId;
        private String url;

        public String getStartDate() {
            return startDate;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getType() {
            return type;
        }

        public String getTsId() {
            return tsId;
        }

        public String getRegButtonDisplayFlag() {
            return regButtonDisplayFlag;
        }

        public String getIsLeaf() {
            return isLeaf;
        }

        public String getSearchBoxDisplayFlag() {
            return searchBoxDisplayFlag;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getShowId() {
            return showId;
        }

        public String getUrl() {
            return url;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTsId(String tsId) {
            this.tsId = tsId;
        }

        public void setRegButtonDisplayFlag(String regButtonDisplayFlag) {
            this.regButtonDisplayFlag = regButtonDisplayFlag;
        }

        public void setIsLeaf(String isLeaf) {
            this.isLeaf = isLeaf;
        }

        public void setSearchBoxDisplayFlag(String searchBoxDisplayFlag) {
            this.searchBoxDisplayFlag = searchBoxDisplayFlag;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Shares five fields with PortraitEntity but has no common supertype with it, so code that
     * handles both must treat them as separate types.
     */
    public static class TransverseEntity {

        private String imageUrl;
        private int type;
        private String isLeaf;
        private String showId;
        private String url;

        public String getImageUrl() {
            return imageUrl;
        }

        public int getType() {
            return type;
        }

        public String getShowId() {
            return showId;
        }

        public String getUrl() {
            return url;
        }

        /**
         * isLeaf is a String here too and is null when unset.
         */
        public String getIsLeaf() {
            return isLeaf;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsLeaf(String isLeaf) {
            this.isLeaf = isLeaf;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
