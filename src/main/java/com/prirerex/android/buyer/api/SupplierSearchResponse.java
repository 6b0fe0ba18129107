/*
 * Data holder for one page of a supplier search: paging counters, totals and a list of
 * ResultsEntity rows, each describing one supplier. As a BaseResponse subclass it fits the bound
 * of ChatApi.getResult. It overrides the status getters and setters with its own statusCode and
 * statusMsg fields. All state is plain get/set bean properties, with no validation or copying.
 */
package com.prirerex.android.buyer.api;

import com.prirerex.android.baselib.net.entity.BaseResponse;

import java.util.List;

public class SupplierSearchResponse extends BaseResponse {

    /**
     * Backing fields for the overridden status accessors, so code that reads status through a
     * BaseResponse reference gets these values.
     */
    private String statusCode;
    private String statusMsg;
    /**
     * Unset counters stay at Java's default of 0, so a missing value cannot be told apart from a
     * real zero.
     */
    private int totalSupplierCount;
    private int totalExhibitorCount;
    /**
     * Page numbers are stored as received; nothing here checks currentPageNo against totalPageNo.
     */
    private int currentPageNo;
    private int totalPageNo;
    /**
     * Stays null, not empty, if never set, so callers must null-check it before iterating.
     */
    private List<ResultsEntity> results;

    @Override
    public String getStatusCode() {
        return statusCode;
    }

    @Override
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String getStatusMsg() {
        return statusMsg;
    }

    @Override
    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public int getTotalSupplierCount() {
        return totalSupplierCount;
    }

    public void setTotalSupplierCount(int totalSupplierCount) {
        this.totalSupplierCount = totalSupplierCount;
    }

    public int getTotalExhibitorCount() {
        return totalExhibitorCount;
    }

    public void setTotalExhibitorCount(int totalExhibitorCount) {
        this.totalExhibitorCount = totalExhibitorCount;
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

    /**
     * Returns the stored list itself, so changes made by the caller alter this object's results.
     */
    public List<ResultsEntity> getResults() {
        return results;
    }

    public void setResults(List<ResultsEntity> results) {
        this.results = results;
    }

    /**
     * One supplier row; like its parent, it only stores values and performs no conversion.
     */
    public static class ResultsEntity {

        /**
         * Held as a long while chatUserId is an int, so the two identifiers are not
         * interchangeable without a narrowing cast.
         */
        private long supplierId;
        private String supplierName;
        private String supplierGSHomepage;
        /**
         * Numeric fields such as starRank, yearSince and the response figures default to 0 when
         * unset, and no range is enforced.
         */
        private int starRank;
        private int yearSince;
        private String country;
        private int supplierResponseRate;
        private int supplierResponseTime;
        private int supplierSource;
        /**
         * The three upcomingCSF fields are raw strings; upcomingCSFDates is not parsed into any
         * date type.
         */
        private String upcomingCSFCountry;
        private String upcomingCSFDates;
        private String upcomingCSFBoothNum;
        private int pastTradeshowCount;
        private int chatUserId;
        private String showroomTypeCode;
        /**
         * With the accessor pair isO2OFlag/setO2OFlag, the bean property name is o2OFlag, matching
         * this field.
         */
        private boolean o2OFlag;
        /**
         * Null when unset, and stored and returned by reference, like results.
         */
        private List<String> businessTypeList;

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSupplierGSHomepage() {
            return supplierGSHomepage;
        }

        public void setSupplierGSHomepage(String supplierGSHomepage) {
            this.supplierGSHomepage = supplierGSHomepage;
        }

        public int getStarRank() {
            return starRank;
        }

        public void setStarRank(int starRank) {
            this.starRank = starRank;
        }

        public int getYearSince() {
            return yearSince;
        }

        public void setYearSince(int yearSince) {
            this.yearSince = yearSince;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public int getSupplierResponseRate() {
            return supplierResponseRate;
        }

        public void setSupplierResponseRate(int supplierResponseRate) {
            this.supplierResponseRate = supplierResponseRate;
        }

        public int getSupplierResponseTime() {
            return supplierResponseTime;
        }

        public void setSupplierResponseTime(int supplierResponseTime) {
            this.supplierResponseTime = supplierResponseTime;
        }

        public int getSupplierSource() {
            return supplierSource;
        }

        public void setSupplierSource(int supplierSource) {
            this.supplierSource = supplierSource;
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

        public String getUpcomingCSFBoothNum() {
            return upcomingCSFBoothNum;
        }

        public void setUpcomingCSFBoothNum(String upcomingCSFBoothNum) {
            this.upcomingCSFBoothNum = upcomingCSFBoothNum;
        }

        public int getPastTradeshowCount() {
            return pastTradeshowCount;
        }

        public void setPastTradeshowCount(int pastTradeshowCount) {
            this.pastTradeshowCount = pastTradeshowCount;
        }

        public int getChatUserId() {
            return chatUserId;
        }

        public void setChatUserId(int chatUserId) {
            this.chatUserId = chatUserId;
        }

        public String getShowroomTypeCode() {
            return showroomTypeCode;
        }

        public void setShowroomTypeCode(String showroomTypeCode) {
            this.showroomTypeCode = showroomTypeCode;
        }

        public boolean isO2OFlag() {
            return o2OFlag;
        }

        public void setO2OFlag(boolean o2OFlag) {
            this.o2OFlag = o2OFlag;
        }

        public List<String> getBusinessTypeList() {
            return businessTypeList;
        }

        public void setBusinessTypeList(List<String> businessTypeList) {
            this.businessTypeList = businessTypeList;
        }
    }
}
