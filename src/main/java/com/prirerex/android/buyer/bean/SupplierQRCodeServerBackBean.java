/*
 * Holds a supplier's company profile as nineteen mutable String fields, each with one getter and
 * one setter and no other behaviour. The class has only the implicit no-argument constructor, so
 * every field starts null and stays null until its setter runs. Getters hand back the stored
 * reference unchanged, with no trimming, defaulting or validation. An empty string and null
 * therefore remain distinct states that each caller must handle.
 */
package com.prirerex.android.buyer.bean;

/**
 * Supplier profile where every field is a string, including counts and years such as
 * numberOfStaff, yearsEstablished and yearsOnPrireRex. Callers must parse these themselves
 * and cope with null or non-numeric text.
 */
public class SupplierQRCodeServerBackBean {
    /**
     * The address is split across three independent lines and no method joins them. Display code
     * must skip null or empty parts itself: an address1 of "Unit 5" with a null address2 should
     * not leave a blank line.
     */
    private String address1;
    private String address2;
    private String address3;
    private String busiessType;
    /**
     * companyCertificates, gsTradeshows and majorCustomers each hold one string. Nothing here
     * splits them, so any list structure inside them is for the caller to parse.
     */
    private String companyCertificates;
    private String fax;
    private String gsTradeshows;
    private String majorCustomers;
    private String numberOfStaff;
    private String oemExperience;
    /**
     * smallOrdersAccepted is text rather than a boolean. A caller deciding yes or no must compare
     * the string and choose how to treat null.
     */
    private String smallOrdersAccepted;
    private String supplierCompanyName;
    /**
     * supplierCountry is free text, and nothing here maps it to a code or a locale.
     */
    private String supplierCountry;
    private String supplierMarketingWebsiteUR;
    private String supplierStartRanking;
    private String supplierUSP;
    /**
     * tel and fax are single strings with no separate country or area parts, unlike the split
     * phone fields kept in UserProfileBean.
     */
    private String tel;
    private String yearsEstablished;
    private String yearsOnPrireRex;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getBusiessType() {
        return busiessType;
    }

    public String getCompanyCertificates() {
        return companyCertificates;
    }

    public String getFax() {
        return fax;
    }

    public String getGsTradeshows() {
        return gsTradeshows;
    }

    public String getMajorCustomers() {
        return majorCustomers;
    }

    public String getNumberOfStaff() {
        return numberOfStaff;
    }

    public String getOemExperience() {
        return oemExperience;
    }

    public String getSmallOrdersAccepted() {
        return smallOrdersAccepted;
    }

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public String getSupplierCountry() {
        return supplierCountry;
    }

    public String getSupplierMarketingWebsiteUR() {
        return supplierMarketingWebsiteUR;
    }

    public String getSupplierStartRanking() {
        return supplierStartRanking;
    }

    public String getSupplierUSP() {
        return supplierUSP;
    }

    public String getTel() {
        return tel;
    }

    public String getYearsEstablished() {
        return yearsEstablished;
    }

    public String getYearsOnPrireRex() {
        return yearsOnPrireRex;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public void setBusiessType(String busiessType) {
        this.busiessType = busiessType;
    }

    public void setCompanyCertificates(String companyCertificates) {
        this.companyCertificates = companyCertificates;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setGsTradeshows(String gsTradeshows) {
        this.gsTradeshows = gsTradeshows;
    }

    public void setMajorCustomers(String majorCustomers) {
        this.majorCustomers = majorCustomers;
    }

    public void setNumberOfStaff(String numberOfStaff) {
        this.numberOfStaff = numberOfStaff;
    }

    public void setOemExperience(String oemExperience) {
        this.oemExperience = oemExperience;
    }

    public void setSmallOrdersAccepted(String smallOrdersAccepted) {
        this.smallOrdersAccepted = smallOrdersAccepted;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public void setSupplierCountry(String supplierCountry) {
        this.supplierCountry = supplierCountry;
    }

    public void setSupplierMarketingWebsiteUR(String supplierMarketingWebsiteUR) {
        this.supplierMarketingWebsiteUR = supplierMarketingWebsiteUR;
    }

    public void setSupplierStartRanking(String supplierStartRanking) {
        this.supplierStartRanking = supplierStartRanking;
    }

    public void setSupplierUSP(String supplierUSP) {
        this.supplierUSP = supplierUSP;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setYearsEstablished(String yearsEstablished) {
        this.yearsEstablished = yearsEstablished;
    }

    public void setYearsOnPrireRex(String yearsOnPrireRex) {
        this.yearsOnPrireRex = yearsOnPrireRex;
    }
}
