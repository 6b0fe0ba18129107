/*
 * Describes one home item: a product id and short description, image and video URLs, fob and moq
 * strings, upcoming CSF country, dates and booth number, supplier id and name, a nested
 * CategoryBean and a manufacturer flag. It extends HomeBaseEntity and overrides getIndex to return
 * 3 for every instance. Most getters return their field as stored, null included.
 * getDirectOrderFlag is the exception: it turns a missing value into an empty string, so callers
 * can use that one result without a null check.
 */
package com.prirerex.android.buyer.entity;

import android.text.TextUtils;

public class HomeItemEntity extends HomeBaseEntity {
    private String productId;
    private String veryShortDescription;
    private String imageURL;
    private String fob;
    private String moq;
    private String videoUrl;
    private String upcomingCSFCountry;
    private String upcomingCSFDates;
    private String supplierId;
    private String supplierName;
    private String upcomingCSFBoothNum;
    /**
     * pastTradeshowCount is kept as a String, so callers must parse it before doing arithmetic.
     */
    private String pastTradeshowCount;
    private CategoryBean category;
    /**
     * manufacturer is a primitive boolean and reads false when it is never set.
     */
    private boolean manufacturer;
    private String directOrderFlag;
    /**
     * The public index field is separate from getIndex. Writing to it does not change what
     * getIndex returns, which stays 3.
     */
    public int index;

    public String getProductId() {
        return productId;
    }

    public String getDirectOrderFlag() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as "". For example, a null
        // flag returns "", and "1" returns "1".
        return TextUtils.isEmpty(directOrderFlag) ? "" : directOrderFlag;
    }

    public void setDirectOrderFlag(String directOrderFlag) {
        this.directOrderFlag = directOrderFlag;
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

    @Override
    public int getIndex() {
        // Returns 3 whatever the index field holds.
        return 3;
    }

    /**
     * Category summary kept inside the item, with ids, names and a level number.
     */
    public static class CategoryBean {

        private String categoryId;
        private String categoryName;
        private String categorySingularName;
        /**
         * categoryProdId is an int here, while CategoriesEntity stores the field of the same name
         * as a String, so a value moved between the two needs converting.
         */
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
