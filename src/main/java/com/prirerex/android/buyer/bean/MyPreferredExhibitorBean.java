package com.prirerex.android.buyer.bean;

import org.litepal.crud.DataSupport;

import java.io.Serializable;

/**
 * An exhibitor the buyer shortlisted for a trade show, kept per user (urlCookie) and show
 * (searchTradeShowID): the supplier's profile as the server sends it, the buyer's note and photos,
 * and whether it came from a scanned badge or from the website. swipeType is the list row's
 * swipe menu state.
 */
public class MyPreferredExhibitorBean extends DataSupport implements Serializable {

    public static final String FROM_SCAN = "scan";
    public static final String FROM_WEBSITE = "website";

    private String address1;
    private String address2;
    private String address3;
    private String boothNo;
    private String businessType;
    private String companyCertifications;
    private String date;
    private String exhibitorName;
    private String fax;
    private String fromType;
    private String hallNumber;
    private String imagePath;
    private String majorCustomers;
    private String note;
    private String numberOfStaff;
    private String oemExperience;
    private String pavilionInformation;
    private String productKeyword;
    private String region;
    private String searchTradeShowID;
    private String smallOrdersAccepted;
    private String sourceDevice;
    private String supplierCompanyName;
    private String supplierCountryOrRegion;
    private String supplierID;
    private String supplierMarketingWebsiteUrl;
    private String supplierStarRanking;
    private String supplierUSP;
    private String tel;
    private String tradeshowID;
    private String tradeshowName;
    private String visitTradeShowId;
    private String yearEstablished;
    private String yearsOnGlobalSource;
    private String gSTradeshows;
    private String urlCookie;
    private String qrcodeStr;
    private int swipeType;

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

    public String getBoothNo() {
        return boothNo;
    }

    public void setBoothNo(String boothNo) {
        this.boothNo = boothNo;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getCompanyCertifications() {
        return companyCertifications;
    }

    public void setCompanyCertifications(String companyCertifications) {
        this.companyCertifications = companyCertifications;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getExhibitorName() {
        return exhibitorName;
    }

    public void setExhibitorName(String exhibitorName) {
        this.exhibitorName = exhibitorName;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public String getHallNumber() {
        return hallNumber;
    }

    public void setHallNumber(String hallNumber) {
        this.hallNumber = hallNumber;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMajorCustomers() {
        return majorCustomers;
    }

    public void setMajorCustomers(String majorCustomers) {
        this.majorCustomers = majorCustomers;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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

    public String getPavilionInformation() {
        return pavilionInformation;
    }

    public void setPavilionInformation(String pavilionInformation) {
        this.pavilionInformation = pavilionInformation;
    }

    public String getProductKeyword() {
        return productKeyword;
    }

    public void setProductKeyword(String productKeyword) {
        this.productKeyword = productKeyword;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSearchTradeShowID() {
        return searchTradeShowID;
    }

    public void setSearchTradeShowID(String searchTradeShowID) {
        this.searchTradeShowID = searchTradeShowID;
    }

    public String getSmallOrdersAccepted() {
        return smallOrdersAccepted;
    }

    public void setSmallOrdersAccepted(String smallOrdersAccepted) {
        this.smallOrdersAccepted = smallOrdersAccepted;
    }

    public String getSourceDevice() {
        return sourceDevice;
    }

    public void setSourceDevice(String sourceDevice) {
        this.sourceDevice = sourceDevice;
    }

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public String getSupplierCountryOrRegion() {
        return supplierCountryOrRegion;
    }

    public void setSupplierCountryOrRegion(String supplierCountryOrRegion) {
        this.supplierCountryOrRegion = supplierCountryOrRegion;
    }

    public String getSupplierID() {
        return supplierID;
    }

    public void setSupplierID(String supplierID) {
        this.supplierID = supplierID;
    }

    public String getSupplierMarketingWebsiteUrl() {
        return supplierMarketingWebsiteUrl;
    }

    public void setSupplierMarketingWebsiteUrl(String supplierMarketingWebsiteUrl) {
        this.supplierMarketingWebsiteUrl = supplierMarketingWebsiteUrl;
    }

    public String getSupplierStarRanking() {
        return supplierStarRanking;
    }

    public void setSupplierStarRanking(String supplierStarRanking) {
        this.supplierStarRanking = supplierStarRanking;
    }

    public String getSupplierUSP() {
        return supplierUSP;
    }

    public void setSupplierUSP(String supplierUSP) {
        this.supplierUSP = supplierUSP;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTradeshowID() {
        return tradeshowID;
    }

    public void setTradeshowID(String tradeshowID) {
        this.tradeshowID = tradeshowID;
    }

    public String getTradeshowName() {
        return tradeshowName;
    }

    public void setTradeshowName(String tradeshowName) {
        this.tradeshowName = tradeshowName;
    }

    public String getVisitTradeShowId() {
        return visitTradeShowId;
    }

    public void setVisitTradeShowId(String visitTradeShowId) {
        this.visitTradeShowId = visitTradeShowId;
    }

    public String getYearEstablished() {
        return yearEstablished;
    }

    public void setYearEstablished(String yearEstablished) {
        this.yearEstablished = yearEstablished;
    }

    public String getYearsOnGlobalSource() {
        return yearsOnGlobalSource;
    }

    public void setYearsOnGlobalSource(String yearsOnGlobalSource) {
        this.yearsOnGlobalSource = yearsOnGlobalSource;
    }

    public String getgSTradeshows() {
        return gSTradeshows;
    }

    public void setgSTradeshows(String gSTradeshows) {
        this.gSTradeshows = gSTradeshows;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    public void setQrcodeStr(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }

    public int getSwipeType() {
        return swipeType;
    }

    public void setSwipeType(int swipeType) {
        this.swipeType = swipeType;
    }
}
