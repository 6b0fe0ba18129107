/*
 * Holds one exhibitor entry of a trade show listing: scalar details of the exhibitor plus two
 * nested lists, its products and its booths. Every field is set and read through a plain getter
 * and setter with no checks. Any reference field stays null, and the star rank stays 0, until its
 * setter runs. The two static nested classes describe the list elements and can be built without
 * an outer instance.
 */
package com.prirerex.android.buyer.entity;

import java.util.List;

public class TradeShowExhibitorListEntity {

    /**
     * Star rank is a primitive int, so an entry that never receives a value reads as 0 rather than
     * null.
     */
    private int exhibitorStarRank;
    private String exhibitorId;
    private String exhibitorCompanyLogo;
    private String exhibitorName;
    /**
     * Verified supplier and verified manufacturer icons are two separate strings, each set
     * independently of the other, so either, both or neither may be present.
     */
    private String verifiedSupplierIconImage;
    private String verifiedManufacturerIconImage;
    private String exhibitorPavilions;
    private String exhibitorBusinessType;
    private String exhibitorKeyProducts;
    private String urlOfExhibitorHomepageOnGSOL;
    /**
     * Product and booth lists are stored by reference as given, and getListProduct and
     * getListBooth return that same list. A caller that changes the returned list changes this
     * entity, and both getters return null until set.
     */
    private List<ListProductBean> listProduct;
    private List<ListBoothBean> listBooth;

    public int getExhibitorStarRank() {
        return exhibitorStarRank;
    }

    public void setExhibitorStarRank(int exhibitorStarRank) {
        this.exhibitorStarRank = exhibitorStarRank;
    }

    public String getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(String exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public String getExhibitorCompanyLogo() {
        return exhibitorCompanyLogo;
    }

    public void setExhibitorCompanyLogo(String exhibitorCompanyLogo) {
        this.exhibitorCompanyLogo = exhibitorCompanyLogo;
    }

    public String getExhibitorName() {
        return exhibitorName;
    }

    public void setExhibitorName(String exhibitorName) {
        this.exhibitorName = exhibitorName;
    }

    public String getVerifiedSupplierIconImage() {
        return verifiedSupplierIconImage;
    }

    public void setVerifiedSupplierIconImage(String verifiedSupplierIconImage) {
        this.verifiedSupplierIconImage = verifiedSupplierIconImage;
    }

    public String getVerifiedManufacturerIconImage() {
        return verifiedManufacturerIconImage;
    }

    public void setVerifiedManufacturerIconImage(String verifiedManufacturerIconImage) {
        this.verifiedManufacturerIconImage = verifiedManufacturerIconImage;
    }

    public String getExhibitorPavilions() {
        return exhibitorPavilions;
    }

    public void setExhibitorPavilions(String exhibitorPavilions) {
        this.exhibitorPavilions = exhibitorPavilions;
    }

    public String getExhibitorBusinessType() {
        return exhibitorBusinessType;
    }

    public void setExhibitorBusinessType(String exhibitorBusinessType) {
        this.exhibitorBusinessType = exhibitorBusinessType;
    }

    public String getExhibitorKeyProducts() {
        return exhibitorKeyProducts;
    }

    public void setExhibitorKeyProducts(String exhibitorKeyProducts) {
        this.exhibitorKeyProducts = exhibitorKeyProducts;
    }

    /**
     * Returns the stored value as is; nothing here checks that it is a well-formed URL.
     */
    public String getUrlOfExhibitorHomepageOnGSOL() {
        return urlOfExhibitorHomepageOnGSOL;
    }

    public void setUrlOfExhibitorHomepageOnGSOL(String urlOfExhibitorHomepageOnGSOL) {
        this.urlOfExhibitorHomepageOnGSOL = urlOfExhibitorHomepageOnGSOL;
    }

    public List<ListProductBean> getListProduct() {
        return listProduct;
    }

    public void setListProduct(List<ListProductBean> listProduct) {
        this.listProduct = listProduct;
    }

    public List<ListBoothBean> getListBooth() {
        return listBooth;
    }

    public void setListBooth(List<ListBoothBean> listBooth) {
        this.listBooth = listBooth;
    }

    /**
     * Element of listProduct: an id and an image string for each product, both null until set.
     */
    public static class ListProductBean {

        private String productId;
        private String productImage;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }
    }

    /**
     * Element of listBooth; because booths come as a list, one exhibitor can carry several, each
     * with its own booth number, hall and floorPlan string.
     */
    public static class ListBoothBean {

        private String exhibitorBoothNum;
        private String exhibitorHall;
        private String floorPlan;

        public String getFloorPlan() {
            return floorPlan;
        }

        public void setFloorPlan(String floorPlan) {
            this.floorPlan = floorPlan;
        }

        public String getExhibitorHall() {
            return exhibitorHall;
        }

        public void setExhibitorHall(String exhibitorHall) {
            this.exhibitorHall = exhibitorHall;
        }

        public String getExhibitorBoothNum() {
            return exhibitorBoothNum;
        }

        public void setExhibitorBoothNum(String exhibitorBoothNum) {
            this.exhibitorBoothNum = exhibitorBoothNum;
        }
    }
}
