package com.prirerex.android.buyer.bean;

import java.util.List;

/**
 * The O2O showcase answer: the products exhibitors show at the trade show.
 */
public class O2OProductReturnBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One showcase product. */
    public static class ListBean {
        private String productId;
        private String productFOB;
        private String productMOQ;
        private String imageURL;
        private String PPURL;
        private String SPD;
        private String categoryId;
        private String categoryName;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductFOB() {
            return productFOB;
        }

        public void setProductFOB(String productFOB) {
            this.productFOB = productFOB;
        }

        public String getProductMOQ() {
            return productMOQ;
        }

        public void setProductMOQ(String productMOQ) {
            this.productMOQ = productMOQ;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getPPURL() {
            return PPURL;
        }

        public void setPPURL(String PPURL) {
            this.PPURL = PPURL;
        }

        public String getSPD() {
            return SPD;
        }

        public void setSPD(String SPD) {
            this.SPD = SPD;
        }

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
    }
}
