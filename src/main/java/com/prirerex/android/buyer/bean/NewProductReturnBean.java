package com.prirerex.android.buyer.bean;

import java.util.List;

/**
 * The new-products answer: the products of the last three weeks, each week a list.
 */
public class NewProductReturnBean {

    private PPSupplierDataListBean PPSupplierDataList;

    public PPSupplierDataListBean getPPSupplierDataList() {
        return PPSupplierDataList;
    }

    public void setPPSupplierDataList(PPSupplierDataListBean PPSupplierDataList) {
        this.PPSupplierDataList = PPSupplierDataList;
    }

    public static class PPSupplierDataListBean {
        private List<WeekBean> week1;
        private List<WeekBean> week2;
        private List<WeekBean> week3;

        public List<WeekBean> getWeek1() {
            return week1;
        }

        public List<WeekBean> getWeek2() {
            return week2;
        }

        public List<WeekBean> getWeek3() {
            return week3;
        }

        /** One new product. */
        public static class WeekBean {
            private String productId;
            private String productName;
            private String modelNumber;
            private String productMoq;
            private String imageUrl;
            private String ppUrl;
            private String categoryId;
            private String categoryName;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getModelNumber() {
                return modelNumber;
            }

            public void setModelNumber(String modelNumber) {
                this.modelNumber = modelNumber;
            }

            public String getProductMoq() {
                return productMoq;
            }

            public void setProductMoq(String productMoq) {
                this.productMoq = productMoq;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getPpUrl() {
                return ppUrl;
            }

            public void setPpUrl(String ppUrl) {
                this.ppUrl = ppUrl;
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
}
