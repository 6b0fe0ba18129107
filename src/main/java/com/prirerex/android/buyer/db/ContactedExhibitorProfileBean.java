/*
 * Entity holding one contacted exhibitor's profile per login and supplier, persisted by LitePal's
 * DataSupport with each private field as a column. Most fields are text copied from the server
 * reply by ContactedExhibitorProfileOperationUtil. note, imagePath and qrcodeStr are local-only
 * and survive later syncs because the sync update never writes them. Field names double as the
 * column keys the util puts in ContentValues, so renaming a field means renaming those keys too.
 */
package com.prirerex.android.buyer.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Also Serializable, so a loaded instance can be written out whole with Java serialization; every
 * field is a String.
 */
public class ContactedExhibitorProfileBean extends DataSupport implements Serializable {

    /**
     * Together with urlCookie this is the key of every query in the util, matched as an exact
     * string.
     */
    private String supplierId;

    private String supplierCompanyName;
    private String supplierStarRanking;
    private String yearsOnGlobalSource;
    private String supplierUSP;
    private String yearEstablished;
    private String majorCustomers;
    private String companyCertifications;
    private String businessType;
    private String supplierCountryOrRegion;
    private String numberOfStaff;
    private String gSTradeshows;
    /**
     * Filled from the reply's getGsTradeshows; the util's ContentValues key spells it gSTradeshows
     * exactly.
     */
    private String supplierMarketingWebsiteUrl;
    private String fax;
    private String tel;
    private String address1;
    private String address2;
    private String address3;
    private String oemExperience;
    private String smallOrdersAccepted;

    private String note;/** 个人备注 */
    private String imagePath;/** 展商的图片本地存放路径 */
    private String qrcodeStr;/** 生成二维码的字符串 */

    /**
     * Set from UserSession when the row is inserted and used as the first condition of every where
     * clause in the util.
     */
    private String urlCookie;

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAddress3() {
        return address3;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getCompanyCertifications() {
        return companyCertifications;
    }

    public String getFax() {
        return fax;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMajorCustomers() {
        return majorCustomers;
    }

    public String getNote() {
        return note;
    }

    public String getNumberOfStaff() {
        return numberOfStaff;
    }

    public String getOemExperience() {
        return oemExperience;
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    public String getSmallOrdersAccepted() {
        return smallOrdersAccepted;
    }

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public String getSupplierCountryOrRegion() {
        return supplierCountryOrRegion;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierMarketingWebsiteUrl() {
        return supplierMarketingWebsiteUrl;
    }

    public String getSupplierStarRanking() {
        return supplierStarRanking;
    }

    public String getSupplierUSP() {
        return supplierUSP;
    }

    public String getTel() {
        return tel;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public String getYearEstablished() {
        return yearEstablished;
    }

    public String getYearsOnGlobalSource() {
        return yearsOnGlobalSource;
    }

    /**
     * The accessors keep the field's lowercase first letter, getgSTradeshows and setgSTradeshows,
     * and the util calls them as written.
     */
    public String getgSTradeshows() {
        return gSTradeshows;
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

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCompanyCertifications(String companyCertifications) {
        this.companyCertifications = companyCertifications;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * ContactedExhibitorProfileOperationUtil writes this column only in updateNoteAndImageFilePath
     * through a ContentValues key, not through this setter, so a newly inserted row holds null
     * here.
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMajorCustomers(String majorCustomers) {
        this.majorCustomers = majorCustomers;
    }

    /**
     * insertNewData leaves note null and updateSyncWebData never overwrites it, so a user's note
     * outlasts server syncs.
     */
    public void setNote(String note) {
        this.note = note;
    }

    public void setNumberOfStaff(String numberOfStaff) {
        this.numberOfStaff = numberOfStaff;
    }

    public void setOemExperience(String oemExperience) {
        this.oemExperience = oemExperience;
    }

    /**
     * insertNewData fills this once from a fixed prefix, the supplier id and a fixed suffix; syncs
     * do not rebuild it.
     */
    public void setQrcodeStr(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }

    public void setSmallOrdersAccepted(String smallOrdersAccepted) {
        this.smallOrdersAccepted = smallOrdersAccepted;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public void setSupplierCountryOrRegion(String supplierCountryOrRegion) {
        this.supplierCountryOrRegion = supplierCountryOrRegion;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierMarketingWebsiteUrl(String supplierMarketingWebsiteUrl) {
        this.supplierMarketingWebsiteUrl = supplierMarketingWebsiteUrl;
    }

    public void setSupplierStarRanking(String supplierStarRanking) {
        this.supplierStarRanking = supplierStarRanking;
    }

    public void setSupplierUSP(String supplierUSP) {
        this.supplierUSP = supplierUSP;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Callers never pass this in; insertNewData copies UserSession.getUrlCookie() here before
     * saving.
     */
    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public void setYearEstablished(String yearEstablished) {
        this.yearEstablished = yearEstablished;
    }

    public void setYearsOnGlobalSource(String yearsOnGlobalSource) {
        this.yearsOnGlobalSource = yearsOnGlobalSource;
    }

    public void setgSTradeshows(String gSTradeshows) {
        this.gSTradeshows = gSTradeshows;
    }


}
