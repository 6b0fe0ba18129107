/*
 * A serializable holder for a supplier's basic details: id, name, star rank, starting year,
 * response-rate and response-time codes, logo URLs, a following state and several flags. Three
 * flags arrive as strings and have boolean readers that accept "true" in any case. Null, empty or
 * any other text reads as false. The other values are handed back exactly as set.
 */
package com.prirerex.android.buyer.response;

import android.text.TextUtils;

import java.io.Serializable;

public class SupplierBasicInfoResp implements Serializable {

    private String supplierId;
    private String supplierName;
    /**
     * The star rank is kept as text and never parsed here.
     */
    private String starRank;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int yearSince;
    private String supplierResponseRateCode;
    private String supplierResponseTimeCode;
    private String logoImgUrl;
    private String specLogoImgUrl;
    private String verifiedManufacturerFlag;
    private String hasTradeshow;
    private String verified;
    private String o2OFlag;
    /**
     * Unlike the string flags, this is a real boolean and defaults to false.
     */
    private boolean isFollowing;

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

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

    public String getStarRank() {
        return starRank;
    }

    public void setStarRank(String starRank) {
        this.starRank = starRank;
    }

    public int getYearSince() {
        return yearSince;
    }

    public void setYearSince(int yearSince) {
        this.yearSince = yearSince;
    }

    public String getSupplierResponseRateCode() {
        return supplierResponseRateCode;
    }

    public void setSupplierResponseRateCode(String supplierResponseRateCode) {
        this.supplierResponseRateCode = supplierResponseRateCode;
    }

    public String getSupplierResponseTimeCode() {
        return supplierResponseTimeCode;
    }

    public void setSupplierResponseTimeCode(String supplierResponseTimeCode) {
        this.supplierResponseTimeCode = supplierResponseTimeCode;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public String getSpecLogoImgUrl() {
        return specLogoImgUrl;
    }

    public void setSpecLogoImgUrl(String specLogoImgUrl) {
        this.specLogoImgUrl = specLogoImgUrl;
    }

    public boolean isVerifiedManufacturerFlag() {
        // The empty check runs first, so toLowerCase is never called on null. For example, "TRUE"
        // gives true, while "yes", "1" or null give false.
        return !TextUtils.isEmpty(verifiedManufacturerFlag) && "true".toLowerCase().equals(verifiedManufacturerFlag.toLowerCase());
    }

    /**
     * The raw string is still readable here, alongside the boolean form above.
     */
    public String getVerifiedManufacturerFlag() {
        return verifiedManufacturerFlag;
    }

    public void setVerifiedManufacturerFlag(String verifiedManufacturerFlag) {
        this.verifiedManufacturerFlag = verifiedManufacturerFlag;
    }

    /**
     * Only the raw string is exposed for this flag. Callers must interpret it themselves.
     */
    public String getHasTradeshow() {
        return hasTradeshow;
    }

    public void setHasTradeshow(String hasTradeshow) {
        this.hasTradeshow = hasTradeshow;
    }

    public boolean isVerified() {
        // Same rule as isVerifiedManufacturerFlag, written as a ternary. There is no raw getter
        // for verified, only this boolean reading.
        return TextUtils.isEmpty(verified) ? false : verified.toLowerCase().equals("true".toLowerCase());
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public boolean isO2OFlag() {
        // Same "true"-in-any-case rule. o2OFlag also has only this boolean reader.
        return !TextUtils.isEmpty(o2OFlag) && "true".toLowerCase().equals(o2OFlag.toLowerCase());
    }

    public void setO2OFlag(String o2OFlag) {
        this.o2OFlag = o2OFlag;
    }
}
