/*
 * Models a response listing suppliers, each with identity and logo strings, one upcoming trade
 * show object and a list of update entries. The classes nest three deep: the outer class holds
 * supplierList, and each SupplierListBean holds one UpcomingCSFShowBean and a list of
 * UpdateInfoListBean. Every accessor is a plain get or set, so values pass through unchanged and
 * unset ones read as null.
 */
package com.prirerex.android.buyer.response;

import java.io.Serializable;
import java.util.List;

public class AlertUpdateInfoResq implements Serializable {

    private List<SupplierListBean> supplierList;

    public List<SupplierListBean> getSupplierList() {
        return supplierList;
    }

    public void setSupplierList(List<SupplierListBean> supplierList) {
        this.supplierList = supplierList;
    }

    /**
     * One supplier entry; it is static nested, so it can be created without an AlertUpdateInfoResq
     * instance.
     */
    public static class SupplierListBean {

        private String supplierId;
        private String supplierName;
        /**
         * A single object rather than a list, so at most one upcoming show is held per supplier;
         * it is null when none was set.
         */
        private UpcomingCSFShowBean upcomingCSFShow;
        /**
         * The two logo strings, supplierLogoImgUrl and supplierSpecLogoImgUrl, are independent of
         * each other, and either may be null.
         */
        private String supplierLogoImgUrl;
        private String supplierSpecLogoImgUrl;
        /**
         * Update entries for this supplier, stored and returned as the same list reference.
         */
        private List<UpdateInfoListBean> updateInfoList;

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

        public UpcomingCSFShowBean getUpcomingCSFShow() {
            return upcomingCSFShow;
        }

        public void setUpcomingCSFShow(UpcomingCSFShowBean upcomingCSFShow) {
            this.upcomingCSFShow = upcomingCSFShow;
        }

        public String getSupplierLogoImgUrl() {
            return supplierLogoImgUrl;
        }

        public void setSupplierLogoImgUrl(String supplierLogoImgUrl) {
            this.supplierLogoImgUrl = supplierLogoImgUrl;
        }

        public String getSupplierSpecLogoImgUrl() {
            return supplierSpecLogoImgUrl;
        }

        public void setSupplierSpecLogoImgUrl(String supplierSpecLogoImgUrl) {
            this.supplierSpecLogoImgUrl = supplierSpecLogoImgUrl;
        }

        public List<UpdateInfoListBean> getUpdateInfoList() {
            return updateInfoList;
        }

        public void setUpdateInfoList(List<UpdateInfoListBean> updateInfoList) {
            this.updateInfoList = updateInfoList;
        }

        /**
         * Show details for one supplier, all kept as strings, including booth number and duration,
         * so no numeric or date parsing happens in this class.
         */
        public static class UpcomingCSFShowBean {

            private String tradeshowId;
            private String tradeshowName;
            /**
             * Home page, booth and visit registration links are three separate strings, each
             * returned as stored with no URL checks.
             */
            private String tradeshowHomeUrl;
            private String tradeshowLogoUrl;
            private String tradeshowBoothNumber;
            private String tradeshowBoothUrl;
            private String tradeshowCountry;
            /**
             * Duration is a single free-text string; nothing here splits it into start and end
             * values.
             */
            private String tradeshowDuration;
            private String tradeshowVisitRegUrl;

            public String getTradeshowId() {
                return tradeshowId;
            }

            public void setTradeshowId(String tradeshowId) {
                this.tradeshowId = tradeshowId;
            }

            public String getTradeshowName() {
                return tradeshowName;
            }

            public void setTradeshowName(String tradeshowName) {
                this.tradeshowName = tradeshowName;
            }

            public String getTradeshowHomeUrl() {
                return tradeshowHomeUrl;
            }

            public void setTradeshowHomeUrl(String tradeshowHomeUrl) {
                this.tradeshowHomeUrl = tradeshowHomeUrl;
            }

            public String getTradeshowLogoUrl() {
                return tradeshowLogoUrl;
            }

            public void setTradeshowLogoUrl(String tradeshowLogoUrl) {
                this.tradeshowLogoUrl = tradeshowLogoUrl;
            }

            public String getTradeshowBoothNumber() {
                return tradeshowBoothNumber;
            }

            public void setTradeshowBoothNumber(String tradeshowBoothNumber) {
                this.tradeshowBoothNumber = tradeshowBoothNumber;
            }

            public String getTradeshowBoothUrl() {
                return tradeshowBoothUrl;
            }

            public void setTradeshowBoothUrl(String tradeshowBoothUrl) {
                this.tradeshowBoothUrl = tradeshowBoothUrl;
            }

            public String getTradeshowCountry() {
                return tradeshowCountry;
            }

            public void setTradeshowCountry(String tradeshowCountry) {
                this.tradeshowCountry = tradeshowCountry;
            }

            public String getTradeshowDuration() {
                return tradeshowDuration;
            }

            public void setTradeshowDuration(String tradeshowDuration) {
                this.tradeshowDuration = tradeshowDuration;
            }

            public String getTradeshowVisitRegUrl() {
                return tradeshowVisitRegUrl;
            }

            public void setTradeshowVisitRegUrl(String tradeshowVisitRegUrl) {
                this.tradeshowVisitRegUrl = tradeshowVisitRegUrl;
            }
        }

        /**
         * One update for a supplier: a type label, a date and content, each a String, so any date
         * handling is left to the code that reads it.
         */
        public static class UpdateInfoListBean {

            /**
             * infoType is an unconstrained String; nothing here limits it to a fixed set of
             * values.
             */
            private String infoType;
            private String updateDate;
            private String updateContent;

            public String getInfoType() {
                return infoType;
            }

            public void setInfoType(String infoType) {
                this.infoType = infoType;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }

            public String getUpdateContent() {
                return updateContent;
            }

            public void setUpdateContent(String updateContent) {
                this.updateContent = updateContent;
            }
        }
    }
}
