/*
 * Holds one factory's profile as a plain mutable record. Each field has a getter and setter that
 * store and return it unchanged, with no checks or conversion. Three nested static classes group
 * the parts that belong together: one contact address, a list of certificates and a list of
 * captioned images. The top-level object refers to these by reference. Nothing in this class fills
 * it in, so fields left unset stay null, 0 or false.
 */
package com.prirerex.android.buyer.ui.supplier.entity;

import java.util.List;

/**
 * Every String, list and nested field starts as null and each int starts at 0 until a setter runs.
 * There is no constructor or default that fills them, so callers must handle unset values
 * themselves.
 */
public class FactoryProfilerEntity {

    private String siteAdvantages;
    private String materials;
    private String machineType;
    /**
     * Staff counts are kept as text, as are factory size, build year and square feet below. No
     * number parsing or range check happens here, so whatever string is set is returned exactly as
     * given.
     */
    private String productionStaffCount;
    private String qcStaffCount;
    private String rndStaffCount;
    private String factorySize;
    private String yearOfFactoryBuilt;
    private String otherTitle;
    private String otherText;
    private String squareFeet;
    /**
     * These are plain ints, so an unset total or ordinal reads as 0 and cannot be told apart from
     * a real 0. No check here keeps the ordinal within the total.
     */
    private int factoryTotalNum;
    private int factoryOrdinal;
    /**
     * A single nested address object that stays null until set. Callers reach city, country and
     * the other parts through it, so they must null-check it first.
     */
    private FactoryContactAddressBean factoryContactAddress;
    /**
     * Both lists are held by reference. setCertificates and setImages keep the caller's list
     * itself, and the getters hand that same list back, so edits made through either side show up
     * in this object.
     */
    private List<CertificateBean> certificates;
    private List<ImagesBean> images;
    private String location;

    public String getSiteAdvantages() {
        return siteAdvantages;
    }

    public void setSiteAdvantages(String siteAdvantages) {
        this.siteAdvantages = siteAdvantages;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getProductionStaffCount() {
        return productionStaffCount;
    }

    public void setProductionStaffCount(String productionStaffCount) {
        this.productionStaffCount = productionStaffCount;
    }

    public String getQcStaffCount() {
        return qcStaffCount;
    }

    public void setQcStaffCount(String qcStaffCount) {
        this.qcStaffCount = qcStaffCount;
    }

    public String getRndStaffCount() {
        return rndStaffCount;
    }

    public void setRndStaffCount(String rndStaffCount) {
        this.rndStaffCount = rndStaffCount;
    }

    public String getFactorySize() {
        return factorySize;
    }

    public void setFactorySize(String factorySize) {
        this.factorySize = factorySize;
    }

    public String getYearOfFactoryBuilt() {
        return yearOfFactoryBuilt;
    }

    public void setYearOfFactoryBuilt(String yearOfFactoryBuilt) {
        this.yearOfFactoryBuilt = yearOfFactoryBuilt;
    }

    public String getOtherTitle() {
        return otherTitle;
    }

    public void setOtherTitle(String otherTitle) {
        this.otherTitle = otherTitle;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public String getSquareFeet() {
        return squareFeet;
    }

    public void setSquareFeet(String squareFeet) {
        this.squareFeet = squareFeet;
    }

    public int getFactoryTotalNum() {
        return factoryTotalNum;
    }

    public void setFactoryTotalNum(int factoryTotalNum) {
        this.factoryTotalNum = factoryTotalNum;
    }

    public int getFactoryOrdinal() {
        return factoryOrdinal;
    }

    public void setFactoryOrdinal(int factoryOrdinal) {
        this.factoryOrdinal = factoryOrdinal;
    }

    public FactoryContactAddressBean getFactoryContactAddress() {
        return factoryContactAddress;
    }

    public void setFactoryContactAddress(FactoryContactAddressBean factoryContactAddress) {
        this.factoryContactAddress = factoryContactAddress;
    }

    public List<CertificateBean> getCertificates() {
        return certificates;
    }

    public void setCertificates(List<CertificateBean> certificates) {
        this.certificates = certificates;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Groups the postal parts of one address as separate strings. No combined or formatted form is
     * built here, so any display text has to be joined by the caller.
     */
    public static class FactoryContactAddressBean {

        private String address;
        private String city;
        private String state;
        private String country;
        private String poBox;
        private String postCode;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getPoBox() {
            return poBox;
        }

        public void setPoBox(String poBox) {
            this.poBox = poBox;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }
    }

    /**
     * One certificate record. Its two ids are primitive longs, so an unset id reads as 0 rather
     * than null.
     */
    public static class CertificateBean {
        private long supplierId;
        private long certificateId;
        private String certificateNumber;
        private String certificateStandard;
        private String otherCertificateStandard;
        private String certificateAgent;
        /**
         * Website and image links are raw strings. Nothing here checks that they are well-formed
         * or non-empty before they are stored or returned.
         */
        private String issueWebsite;
        private String certificateUrl;
        private String certificateScope;
        /**
         * Issue and expiry dates are plain strings. Nothing here parses, orders or compares them,
         * so deciding whether a certificate has expired is left to the caller.
         */
        private String expiredDate;
        private String issueDate;
        private String logoImageUrl;
        private String scanImageUrl;
        /**
         * A primitive boolean, so a certificate whose verification was never set reads as false.
         */
        private boolean verifiedFlag;

        public long getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(long supplierId) {
            this.supplierId = supplierId;
        }

        public long getCertificateId() {
            return certificateId;
        }

        public void setCertificateId(long certificateId) {
            this.certificateId = certificateId;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public void setCertificateNumber(String certificateNumber) {
            this.certificateNumber = certificateNumber;
        }

        public String getCertificateStandard() {
            return certificateStandard;
        }

        public void setCertificateStandard(String certificateStandard) {
            this.certificateStandard = certificateStandard;
        }

        public String getOtherCertificateStandard() {
            return otherCertificateStandard;
        }

        public void setOtherCertificateStandard(String otherCertificateStandard) {
            this.otherCertificateStandard = otherCertificateStandard;
        }

        public String getCertificateAgent() {
            return certificateAgent;
        }

        public void setCertificateAgent(String certificateAgent) {
            this.certificateAgent = certificateAgent;
        }

        public String getIssueWebsite() {
            return issueWebsite;
        }

        public void setIssueWebsite(String issueWebsite) {
            this.issueWebsite = issueWebsite;
        }

        public String getCertificateUrl() {
            return certificateUrl;
        }

        public void setCertificateUrl(String certificateUrl) {
            this.certificateUrl = certificateUrl;
        }

        public String getCertificateScope() {
            return certificateScope;
        }

        public void setCertificateScope(String certificateScope) {
            this.certificateScope = certificateScope;
        }

        public String getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(String expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getIssueDate() {
            return issueDate;
        }

        public void setIssueDate(String issueDate) {
            this.issueDate = issueDate;
        }

        public String getLogoImageUrl() {
            return logoImageUrl;
        }

        public void setLogoImageUrl(String logoImageUrl) {
            this.logoImageUrl = logoImageUrl;
        }

        public String getScanImageUrl() {
            return scanImageUrl;
        }

        public void setScanImageUrl(String scanImageUrl) {
            this.scanImageUrl = scanImageUrl;
        }

        public boolean isVerifiedFlag() {
            return verifiedFlag;
        }

        public void setVerifiedFlag(boolean verifiedFlag) {
            this.verifiedFlag = verifiedFlag;
        }
    }

    /**
     * One image entry pairing a link with its caption text; either may be null.
     */
    public static class ImagesBean {

        private String imageURL;
        private String caption;

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }
    }
}
