/*
 * Groups two string lists, to and cc, with a list of supplier detail records in a plain object
 * that has getters and setters but no Parcelable or Serializable support. Each SupplierDetailBean
 * holds contact, profile and address fields, mostly as strings, plus three fastjson JSONArray
 * fields and two string lists. The nested CompanyCertificatesBean has the same two fields as
 * SupplierDetailsCompanyCertificatesBean, and nothing in this file converts the JSONArray fields
 * into it.
 */
package com.prirerex.android.buyer.bean;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class ShareSendBean {

        /**
         * All three lists start null. The getters return the stored list itself, so a caller that
         * changes it changes this object.
         */
        private List<String> cc;
        private List<SupplierDetailBean> supplierDetail;
        private List<String> to;

        public List<String> getCc() {
            return cc;
        }

    /**
     * Replaces the list reference as a whole. Passing null clears it, and no copy is taken.
     */
    public void setCc(List<String> cc) {
        this.cc = cc;
    }

    public List<SupplierDetailBean> getSupplierDetail() {
        return supplierDetail;
    }

    public void setSupplierDetail(List<SupplierDetailBean> supplierDetail) {
        this.supplierDetail = supplierDetail;
    }

    public List<String> getTo() {
        return to;
    }

    public void setTo(List<String> to) {
        this.to = to;
    }

    /**
     * A static nested class, so instances can be created without a ShareSendBean and keep no link
     * to an enclosing object.
     */
    public static class SupplierDetailBean {

        private String supplierId;
        private String supplierCompanyName;
        private String tel;
        private String fax;
        private String qrCode;
        private String supplierCountry;
        private String supplierStartRanking;
        private String yearsOnPrireRex;
        /**
         * These three fields are fastjson JSONArray values, so their elements are untyped JSON
         * values rather than certificate, customer or type beans. Readers must cast or convert
         * each element themselves.
         */
        private JSONArray companyCertificates;
        private JSONArray majorCustomers;
        private JSONArray busiessType;
        /**
         * yearsEstablished and numberOfStaff are strings, so a value such as "10" stays text, and
         * no range check or arithmetic happens in this class.
         */
        private String yearsEstablished;
        private String numberOfStaff;
        private String oemExperience;
        private String supplierMarketingWebsiteUR;
        private String supplierUSP;
        /**
         * The address is split across three separate string fields, and each can be null on its
         * own.
         */
        private String address1;
        private String address2;
        private String address3;
        /**
         * notes and fileNames are separate string lists with no size link between them, and
         * nothing here pairs a note with a file name.
         */
        private List<String> notes;
        private List<String> fileNames;

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierCompanyName() {
            return supplierCompanyName;
        }

        public void setSupplierCompanyName(String supplierCompanyName) {
            this.supplierCompanyName = supplierCompanyName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getFax() {
            return fax;
        }

        public void setFax(String fax) {
            this.fax = fax;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getSupplierCountry() {
            return supplierCountry;
        }

        public void setSupplierCountry(String supplierCountry) {
            this.supplierCountry = supplierCountry;
        }

        public String getSupplierStartRanking() {
            return supplierStartRanking;
        }

        public void setSupplierStartRanking(String supplierStartRanking) {
            this.supplierStartRanking = supplierStartRanking;
        }

        public String getYearsOnPrireRex() {
            return yearsOnPrireRex;
        }

        public void setYearsOnPrireRex(String yearsOnPrireRex) {
            this.yearsOnPrireRex = yearsOnPrireRex;
        }

        public JSONArray getCompanyCertificates() {
            return companyCertificates;
        }

        /**
         * Stores the given JSONArray reference directly. Since JSONArray is a mutable list, later
         * changes by the caller show through getCompanyCertificates.
         */
        public void setCompanyCertificates(JSONArray companyCertificates) {
            this.companyCertificates = companyCertificates;
        }

        public JSONArray getMajorCustomers() {
            return majorCustomers;
        }

        public void setMajorCustomers(JSONArray majorCustomers) {
            this.majorCustomers = majorCustomers;
        }

        public JSONArray getBusiessType() {
            return busiessType;
        }

        public void setBusiessType(JSONArray busiessType) {
            this.busiessType = busiessType;
        }

        public String getYearsEstablished() {
            return yearsEstablished;
        }

        public void setYearsEstablished(String yearsEstablished) {
            this.yearsEstablished = yearsEstablished;
        }

        public String getNumberOfStaff() {
            return numberOfStaff;
        }

        public void setNumberOfStaff(String numberOfStaff) {
            this.numberOfStaff = numberOfStaff;
        }

        public String getOemExperience() {
            return oemExperience;
        }

        public void setOemExperience(String oemExperience) {
            this.oemExperience = oemExperience;
        }

        public String getSupplierMarketingWebsiteUR() {
            return supplierMarketingWebsiteUR;
        }

        public void setSupplierMarketingWebsiteUR(String supplierMarketingWebsiteUR) {
            this.supplierMarketingWebsiteUR = supplierMarketingWebsiteUR;
        }

        public String getSupplierUSP() {
            return supplierUSP;
        }

        public void setSupplierUSP(String supplierUSP) {
            this.supplierUSP = supplierUSP;
        }

        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getAddress2() {
            return address2;
        }

        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        public String getAddress3() {
            return address3;
        }

        public void setAddress3(String address3) {
            this.address3 = address3;
        }

        public List<String> getNotes() {
            return notes;
        }

        public void setNotes(List<String> notes) {
            this.notes = notes;
        }

        public List<String> getFileNames() {
            return fileNames;
        }

        public void setFileNames(List<String> fileNames) {
            this.fileNames = fileNames;
        }



        /**
         * A static nested holder for one certificate: a long identifier and a standard string. The
         * capitalised field names carry over into the accessors getCERTID and
         * getCERTIFICATESTANDARD.
         */
        public static class CompanyCertificatesBean {
            /**
             * CERTID is a primitive long, so an absent value reads as 0, not null.
             */
            private long CERTID;
            private String CERTIFICATESTANDARD;

            public long getCERTID() {
                return CERTID;
            }

            public void setCERTID(long CERTID) {
                this.CERTID = CERTID;
            }

            public String getCERTIFICATESTANDARD() {
                return CERTIFICATESTANDARD;
            }

            public void setCERTIFICATESTANDARD(String CERTIFICATESTANDARD) {
                this.CERTIFICATESTANDARD = CERTIFICATESTANDARD;
            }
        }
    }


}
