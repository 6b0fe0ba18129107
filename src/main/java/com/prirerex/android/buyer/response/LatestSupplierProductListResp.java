/*
 * Holds one page of a supplier product listing: page counters kept as strings and a list of result
 * rows. Each row describes one product with supplier fields and an optional nested category. Every
 * class here is a plain value holder filled through setters, and nothing is parsed or checked.
 * Callers must convert the count strings to numbers themselves and handle any field left null.
 */
package com.prirerex.android.buyer.response;

import java.io.Serializable;
import java.util.List;

public class LatestSupplierProductListResp implements Serializable {

    /**
     * Kept as a string, so numeric use needs parsing first. A null value means the count was never
     * set.
     */
    private String totalProductCount;

    /**
     * The current and total page numbers are both strings. Comparing them as text misorders
     * multi-digit values (e.g. "10" sorts before "9"), so parse them before deciding whether
     * another page exists.
     */
    private String currentPageNo;

    private String totalPageNo;

    /**
     * May be null if never set. The getter returns this same list, so changes made through it
     * change this response.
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

    /**
     * Describes one product row. The boolean manufacturer reads false and every string field reads
     * null until set.
     */
    public static class ResultsBean {
        private String productId;

        private String veryShortDescription;

        private String imageURL;

        private String fob;

        private String moq;

        private String videoUrl;

        private String upcomingCSFCountry;

        private String upcomingCSFDates;

        private boolean manufacturer;

        private String supplierId;

        private String supplierName;

        private String upcomingCSFBoothNum;

        /**
         * A string like the page counters, so it needs parsing before any arithmetic.
         */
        private String pastTradeshowCount;

        /**
         * Null when the row has no category, so callers must check before reading category fields.
         */
        private CategoryBean category;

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

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getUpcomingCSFBoothNum() {
            return upcomingCSFBoothNum;
        }

        public void setUpcomingCSFBoothNum(String upcomingCSFBoothNum) {
            this.upcomingCSFBoothNum = upcomingCSFBoothNum;
        }

        public String getPastTradeshowCount() {
            return pastTradeshowCount;
        }

        public void setPastTradeshowCount(String pastTradeshowCount) {
            this.pastTradeshowCount = pastTradeshowCount;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public void setCategory(CategoryBean category) {
            this.category = category;
        }

        /**
         * Describes the category attached to a row. The id is a string, but categoryProdId and
         * level are ints, so an unset numeric value reads as 0 rather than null and cannot be told
         * apart from a real 0.
         */
        public static class CategoryBean {

            private String categoryId;
            private String categoryName;
            private String categorySingularName;
            private int categoryProdId;
            private int level;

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

            public String getCategorySingularName() {
                return categorySingularName;
            }

            public void setCategorySingularName(String categorySingularName) {
                this.categorySingularName = categorySingularName;
            }

            public int getCategoryProdId() {
                return categoryProdId;
            }

            public void setCategoryProdId(int categoryProdId) {
                this.categoryProdId = categoryProdId;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
