/*
 * Holds one page of product results: page counters kept as strings and a list of product summary
 * rows. Every value is set only through setters. getDirectOrderFlag is the only getter that alters
 * its value, and it never returns null.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class NewProductByVerticalResp implements Serializable {

    /**
     * All three counters are strings, so callers must parse them before arithmetic or comparison.
     * Null means never set.
     */
    private String totalProductCount;
    private String currentPageNo;
    private String totalPageNo;
    /**
     * Returned by reference and may be null, so callers must check before iterating.
     */
    private List<ResultsBean> results;

    public String getTotalProductCount() {
        return totalProductCount;
    }

    public void setTotalProductCount(String totalProductCount) {
        this.totalProductCount = totalProductCount;
    }

    public String getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(String currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public String getTotalPageNo() {
        return totalPageNo;
    }

    public void setTotalPageNo(String totalPageNo) {
        this.totalPageNo = totalPageNo;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {
        private String productId;
        private String veryShortDescription;
        private String imageURL;
        private String fob;
        private String moq;
        private String videoUrl;
        private String upcomingCSFCountry;
        private String upcomingCSFDates;
        /**
         * Primitive, so it reads false until set, unlike the string fields, which read null.
         */
        private boolean manufacturer;
        private String directOrderFlag;

        /**
         * TextUtils.isEmpty treats null and "" alike, so both come back as "". Any non-empty value
         * is returned unchanged, so callers can compare the result without a null check.
         */
        public String getDirectOrderFlag() {
            return TextUtils.isEmpty(directOrderFlag) ? "" : directOrderFlag;
        }

        /**
         * The stored value may still be null; only the getter substitutes "".
         */
        public void setDirectOrderFlag(String directOrderFlag) {
            this.directOrderFlag = directOrderFlag;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getVeryShortDescription() {
            return veryShortDescription;
        }

        public void setVeryShortDescription(String veryShortDescription) {
            this.veryShortDescription = veryShortDescription;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getFob() {
            return fob;
        }

        public void setFob(String fob) {
            this.fob = fob;
        }

        public String getMoq() {
            return moq;
        }

        public void setMoq(String moq) {
            this.moq = moq;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getUpcomingCSFCountry() {
            return upcomingCSFCountry;
        }

        public void setUpcomingCSFCountry(String upcomingCSFCountry) {
            this.upcomingCSFCountry = upcomingCSFCountry;
        }

        public String getUpcomingCSFDates() {
            return upcomingCSFDates;
        }

        public void setUpcomingCSFDates(String upcomingCSFDates) {
            this.upcomingCSFDates = upcomingCSFDates;
        }

        public boolean isManufacturer() {
            return manufacturer;
        }

        public void setManufacturer(boolean manufacturer) {
            this.manufacturer = manufacturer;
        }
    }
}
