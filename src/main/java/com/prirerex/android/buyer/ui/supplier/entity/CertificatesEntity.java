/*
 * Holds one certificate's details as plain strings so it can be passed between Android components
 * as a Parcelable. Fields are set through setters or rebuilt from a Parcel by the protected
 * constructor that CREATOR calls. writeToParcel and that constructor handle the fifteen fields in
 * one fixed order, which both must keep. The verified flag is stored as text and exposed only as a
 * boolean.
 */
package com.prirerex.android.buyer.ui.supplier.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Each field is a String and may be null; no getter or setter checks its value.
 */
public class CertificatesEntity implements Parcelable {

    private String supplierId;
    private String certificateId;
    private String certificateNumber;
    private String certificateStandard;
    private String otherCertificateStandard;
    private String certificateAgent;
    private String issueWebsite;
    private String certificateUrl;
    private String certificateScope;
    /**
     * Both dates stay unparsed strings; no format is enforced here.
     */
    private String expiredDate;
    private String issueDate;
    private String logoImageUrl;
    private String scanImageUrl;
    /**
     * Has no String getter; callers read it only through isVerifiedFlag.
     */
    private String verifiedFlag;
    /**
     * Declared last and also written and read last in the parcel, although its accessors come
     * first.
     */
    private String issueBy;


    public String getIssueBy() {
        return issueBy;
    }

    public void setIssueBy(String issueBy) {
        this.issueBy = issueBy;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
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

    /**
     * Null or empty gives false; otherwise the text is compared to true ignoring case, so TRUE or
     * True gives true while yes or 1 gives false.
     */
    public boolean isVerifiedFlag() {
        return !TextUtils.isEmpty(verifiedFlag) && "true".toLowerCase().equals(verifiedFlag.toLowerCase());
    }

    public void setVerifiedFlag(String verifiedFlag) {
        this.verifiedFlag = verifiedFlag;
    }

    /**
     * Leaves every field null, so each getter returns null and isVerifiedFlag returns false until
     * setters run.
     */
    public CertificatesEntity() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.supplierId);
        dest.writeString(this.certificateId);
        dest.writeString(this.certificateNumber);
        dest.writeString(this.certificateStandard);
        dest.writeString(this.otherCertificateStandard);
        dest.writeString(this.certificateAgent);
        dest.writeString(this.issueWebsite);
        dest.writeString(this.certificateUrl);
        dest.writeString(this.certificateScope);
        dest.writeString(this.expiredDate);
        dest.writeString(this.issueDate);
        dest.writeString(this.logoImageUrl);
        dest.writeString(this.scanImageUrl);
        dest.writeString(this.verifiedFlag);
        dest.writeString(this.issueBy);
    }

    /**
     * Reads in the same order writeToParcel wrote; a field added to only one of the two shifts
     * every later value into the wrong field.
     */
    protected CertificatesEntity(Parcel in) {
        this.supplierId = in.readString();
        this.certificateId = in.readString();
        this.certificateNumber = in.readString();
        this.certificateStandard = in.readString();
        this.otherCertificateStandard = in.readString();
        this.certificateAgent = in.readString();
        this.issueWebsite = in.readString();
        this.certificateUrl = in.readString();
        this.certificateScope = in.readString();
        this.expiredDate = in.readString();
        this.issueDate = in.readString();
        this.logoImageUrl = in.readString();
        this.scanImageUrl = in.readString();
        this.verifiedFlag = in.readString();
        this.issueBy = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances; newArray
     * only allocates an array whose slots start as null.
     */
    public static final Creator<CertificatesEntity> CREATOR = new Creator<CertificatesEntity>() {
        @Override
        public CertificatesEntity createFromParcel(Parcel source) {
            return new CertificatesEntity(source);
        }

        @Override
        public CertificatesEntity[] newArray(int size) {
            return new CertificatesEntity[size];
        }
    };
}
