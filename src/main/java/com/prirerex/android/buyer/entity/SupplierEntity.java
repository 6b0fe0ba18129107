/*
 * Holds one supplier's listing data as mostly string fields with getters and setters, plus an
 * in-memory selection flag. It implements Parcelable so instances can be passed between Android
 * components. writeToParcel and the Parcel constructor write and read the fields in one shared
 * fixed order, and CREATOR is the entry point Android uses to rebuild an instance from that
 * stream. The O2O flag is stored as raw text and turned into a boolean by isO2OFlag.
 */
package com.prirerex.android.buyer.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SupplierEntity implements Parcelable {

    private String supplierId;

    private String supplierName;

    private String lastUpdateDate;

    private String busType;

    /**
     * Parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean manufacturer;

    private String starRank;

    private String country;

    private String responseTime;

    private String boothNumber;

    private String tradeShowCountry;

    private String upcomingCSFDates;

    //供应商合作时长 年份
    private String yearSince;

    private String o2OFlag;

    private String logoURL;

    /**
     * Written last in the parcel as an int; a supplier never given a value parcels as 0.
     */
    private int memberYears;


    /**
     * Selection state for the UI; writeToParcel does not include it, so a copy rebuilt from a
     * parcel starts with false.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getO2OFlag() {
        return o2OFlag;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public int getMemberYears() {
        return memberYears;
    }

    public void setMemberYears(int memberYears) {
        this.memberYears = memberYears;
    }

    /**
     * Compares case-insensitively against "true": "TRUE" or "True" give true, while "yes", "1", an
     * empty string or null give false; the isEmpty check runs first so a null value never reaches
     * toLowerCase.
     */
    public boolean isO2OFlag() {
        return !TextUtils.isEmpty(o2OFlag) && "true".toLowerCase().equals(o2OFlag.toLowerCase());
    }

    public void setO2OFlag(String o2OFlag) {
        this.o2OFlag = o2OFlag;
    }

    public String getYearSince() {
        return yearSince;
    }

    public void setYearSince(String yearSince) {
        this.yearSince = yearSince;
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

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public boolean isManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(boolean manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getStarRank() {
        return starRank;
    }

    public void setStarRank(String starRank) {
        this.starRank = starRank;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    public String getBoothNumber() {
        return boothNumber;
    }

    public void setBoothNumber(String boothNumber) {
        this.boothNumber = boothNumber;
    }

    public String getTradeShowCountry() {
        return tradeShowCountry;
    }

    public void setTradeShowCountry(String tradeShowCountry) {
        this.tradeShowCountry = tradeShowCountry;
    }

    public String getUpcomingCSFDates() {
        return upcomingCSFDates;
    }

    public void setUpcomingCSFDates(String upcomingCSFDates) {
        this.upcomingCSFDates = upcomingCSFDates;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence here must match the Parcel constructor read for read; logoURL comes third,
        // not in declaration order, so adding or moving a field means changing both methods
        // together.
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
        dest.writeString(this.logoURL);
        dest.writeString(this.lastUpdateDate);
        dest.writeString(this.busType);
        dest.writeByte(this.manufacturer ? (byte) 1 : (byte) 0);
        dest.writeString(this.starRank);
        dest.writeString(this.country);
        dest.writeString(this.responseTime);
        dest.writeString(this.boothNumber);
        dest.writeString(this.tradeShowCountry);
        dest.writeString(this.upcomingCSFDates);
        dest.writeString(this.yearSince);
        dest.writeString(this.o2OFlag);
        dest.writeInt(this.memberYears);

    }

    /**
     * Empty constructor for building an instance field by field through the setters.
     */
    public SupplierEntity() {
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them; any mismatch shifts every
     * later field, for example reading logoURL before supplierName would swap the two strings.
     */
    protected SupplierEntity(Parcel in) {
        this.supplierId = in.readString();
        this.supplierName = in.readString();
        this.logoURL = in.readString();
        this.lastUpdateDate = in.readString();
        this.busType = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 written for manufacturer.
        this.manufacturer = in.readByte() != 0;
        this.starRank = in.readString();
        this.country = in.readString();
        this.responseTime = in.readString();
        this.boothNumber = in.readString();
        this.tradeShowCountry = in.readString();
        this.upcomingCSFDates = in.readString();
        this.yearSince = in.readString();
        this.o2OFlag = in.readString();
        this.memberYears = in.readInt();

    }

    /**
     * Android looks up this public static field by name to unparcel the class; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<SupplierEntity> CREATOR = new Creator<SupplierEntity>() {
        @Override
        public SupplierEntity createFromParcel(Parcel source) {
            return new SupplierEntity(source);
        }

        @Override
        public SupplierEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when Android
            // unparcels arrays of suppliers.
            return new SupplierEntity[size];
        }
    };
}
