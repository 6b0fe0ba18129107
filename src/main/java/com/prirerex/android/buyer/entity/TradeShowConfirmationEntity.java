/*
 * Holds a trade show confirmation: identifiers, show name, three date strings, venue, logo and
 * image strings, and three code strings. It passes these between Android components as a Parcel.
 * All twelve values are strings. writeToParcel writes them in a fixed order and the Parcel
 * constructor reads them back in that same order. CREATOR uses that constructor to rebuild
 * instances. There is no base class, so the parcel holds only these twelve values.
 */
package com.prirerex.android.buyer.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeShowConfirmationEntity implements Parcelable {


    private String tradeShowID;

    private String confirmationNumber;
    private String showName;

    /**
     * Written fourth in the parcel, between showName and startDate, even though its accessors come
     * first in the class.
     */
    private String showDate;
    private String startDate;
    private String endDate;
    private String showVenue;
    private String logo;
    private String image;
    private String barCode;
    private String barCode1;
    private String qrCode;

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBarCode1() {
        return barCode1;
    }

    public void setBarCode1(String barCode1) {
        this.barCode1 = barCode1;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getTradeShowID() {
        return tradeShowID;
    }

    public void setTradeShowID(String tradeShowID) {
        this.tradeShowID = tradeShowID;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getShowVenue() {
        return showVenue;
    }

    public void setShowVenue(String showVenue) {
        this.showVenue = showVenue;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Empty constructor for building an instance through the setters; every field starts null.
     */
    public TradeShowConfirmationEntity() {
    }


    /**
     * Returning 0 reports that the parcel contains no file descriptors or other special contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel layout. The constructor below reads strings by position, with no
     * names, so adding, removing or reordering a write must be matched there, or later fields
     * silently get the wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tradeShowID);
        dest.writeString(this.confirmationNumber);
        dest.writeString(this.showName);
        dest.writeString(this.showDate);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.showVenue);
        dest.writeString(this.logo);
        dest.writeString(this.image);
        dest.writeString(this.barCode);
        dest.writeString(this.barCode1);
        dest.writeString(this.qrCode);
    }


    /**
     * Reads exactly the twelve strings that writeToParcel writes, in the same order; a null
     * written by writeString comes back as null.
     */
    protected TradeShowConfirmationEntity(Parcel in) {
        this.tradeShowID = in.readString();
        this.confirmationNumber = in.readString();
        this.showName = in.readString();
        this.showDate = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.showVenue = in.readString();
        this.logo = in.readString();
        this.image = in.readString();
        this.barCode = in.readString();
        this.barCode1 = in.readString();
        this.qrCode = in.readString();
    }

    /**
     * Static creator that Android looks up to rebuild instances from a Parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<TradeShowConfirmationEntity> CREATOR = new Parcelable.Creator<TradeShowConfirmationEntity>() {
        @Override
        public TradeShowConfirmationEntity createFromParcel(Parcel source) {
            return new TradeShowConfirmationEntity(source);
        }

        @Override
        public TradeShowConfirmationEntity[] newArray(int size) {
            return new TradeShowConfirmationEntity[size];
        }
    };
}
