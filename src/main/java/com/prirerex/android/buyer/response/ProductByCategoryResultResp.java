/*
 * Holds one page of category product results: int page counters, a filter list object and rows of
 * product summaries. The counters are primitive ints that read 0 until set, so an unset total
 * cannot be told from an empty result. Each row's getDirectOrderFlag maps null or empty to "", and
 * every other getter returns the stored value unchanged.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import com.prirerex.android.buyer.ui.product.entity.FilterListEntity;

import java.util.List;

public class ProductByCategoryResultResp {

    /**
     * These are ints, so a current page of 3 against a total of 3 compares directly with == and
     * needs no parsing.
     */
    private int totalProductCount;
    private int currentPageNo;
    private int totalPageNo;
    /**
     * Stored and returned by reference, and null until setFilterList runs.
     */
    private FilterListEntity filterList;
    /**
     * May be null. The getter hands back this same list, not a copy.
     */
    private List<ResultsBean> results;

    public int getTotalProductCount() {
        return totalProductCount;
    }

    public void setTotalProductCount(int totalProductCount) {
        this.totalProductCount = totalProductCount;
    }

    public int getCurrentPageNo() {
        return currentPageNo;
    }

    public void setCurrentPageNo(int currentPageNo) {
        this.currentPageNo = currentPageNo;
    }

    public int getTotalPageNo() {
        return totalPageNo;
    }

    public void setTotalPageNo(int totalPageNo) {
        this.totalPageNo = totalPageNo;
    }

    public FilterListEntity getFilterList() {
        return filterList;
    }

    public void setFilterList(FilterListEntity filterList) {
        this.filterList = filterList;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    public static class ResultsBean {

        private String productId;
        /**
         * Primitive, so it reads false until set.
         */
        private boolean manufacturer;
        private String videoUrl;
        private String moq;
        private String veryShortDescription;
        private String fob;
        private String imageURL;
        private String upcomingCSFCountry;
        private String upcomingCSFDates;
        private String directOrderFlag;

        /**
         * Null and "" both come back as "", so the result is never null; any other value is
         * returned unchanged.
         */
        public String getDirectOrderFlag() {
            return TextUtils.isEmpty(directOrderFlag) ? "" : directOrderFlag;
        }

        /**
         * Stores the raw value, including null; the substitution happens only in the getter.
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
