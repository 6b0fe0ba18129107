/*
 * Holds a customer id, a week number and a list of PPSupplierDataListBean product entries as a
 * plain mutable bean with no logic. Each entry is a flat set of string fields that describe one
 * product and its category.
 */
package com.prirerex.android.buyer.bean;

import java.util.List;

public class HomeNewProductReturnBean {

    /**
     * A long, so ids beyond the int range are kept; it defaults to 0 when not set.
     */
    private long CUSTOMER_ID;
    /**
     * Defaults to 0, and no range check is applied.
     */
    private int WEEK_NUMBER;
    /**
     * Null until setPPSupplierDataList is called. The getter returns this same list, so a caller's
     * edits change the bean.
     */
    private List<PPSupplierDataListBean> PPSupplierDataList;

    public long getCUSTOMER_ID() {
        return CUSTOMER_ID;
    }

    public List<PPSupplierDataListBean> getPPSupplierDataList() {
        return PPSupplierDataList;
    }

    public int getWEEK_NUMBER() {
        return WEEK_NUMBER;
    }

    public void setCUSTOMER_ID(long CUSTOMER_ID) {
        this.CUSTOMER_ID = CUSTOMER_ID;
    }

    public void setPPSupplierDataList(List<PPSupplierDataListBean> PPSupplierDataList) {
        this.PPSupplierDataList = PPSupplierDataList;
    }

    public void setWEEK_NUMBER(int WEEK_NUMBER) {
        this.WEEK_NUMBER = WEEK_NUMBER;
    }

    /**
     * Every field is a String, including the ids and ProductMOQ, so callers that need numbers must
     * parse them and handle null or non-numeric text themselves.
     */
    public static class PPSupplierDataListBean {

        /**
         * Field names start with a capital letter, and the accessors follow that spelling; for
         * example, getCategoryId reads CategoryId.
         */
        private String CategoryId;
        private String CategoryName;
        private String ImageURL;
        private String ModelNumber;
        private String PPURL;
        private String ProductId;
        private String ProductMOQ;
        private String ProductName;

        public String getCategoryId() {
            return CategoryId;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public String getModelNumber() {
            return ModelNumber;
        }

        public String getPPURL() {
            return PPURL;
        }

        public String getProductId() {
            return ProductId;
        }

        public String getProductMOQ() {
            return ProductMOQ;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public void setImageURL(String ImageURL) {
            this.ImageURL = ImageURL;
        }

        public void setModelNumber(String ModelNumber) {
            this.ModelNumber = ModelNumber;
        }

        public void setPPURL(String PPURL) {
            this.PPURL = PPURL;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public void setProductMOQ(String ProductMOQ) {
            this.ProductMOQ = ProductMOQ;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }
    }
}
