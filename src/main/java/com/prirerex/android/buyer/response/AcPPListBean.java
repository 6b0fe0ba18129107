/*
 * Describes one product entry with id, description, image, video and show strings, a manufacturer
 * boolean and two flag strings. It can travel both through Java serialization and as an Android
 * Parcelable. isCouponFlag turns couponFlag into a boolean, and getDirectOrderFlag replaces a null
 * or empty value with an empty string. writeToParcel and the Parcel constructor handle the twelve
 * fields in the same order, and CREATOR is what Android uses to rebuild instances from a Parcel.
 */
package com.prirerex.android.buyer.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class AcPPListBean implements Serializable, Parcelable {
    private String productId;
    private String veryShortDescription;
    private String shortDescription;
    private String imageURL;
    private String fob;
    private String moq;
    private String videoUrl;
    private String upcomingCSFCountry;
    private String upcomingCSFDates;
    private boolean manufacturer;
    private String directOrderFlag;
    private String couponFlag;

    public String getCouponFlag() {
        return couponFlag;
    }

    /**
     * True only for a non-empty flag equal to y in either case. For example, "Y" and "y" give
     * true, while null, "" and "Yes" give false; getCouponFlag still returns the raw string.
     */
    public boolean isCouponFlag() {
        return !TextUtils.isEmpty(getCouponFlag()) && "Y".toLowerCase().equals(getCouponFlag().toLowerCase());
    }

    public void setCouponFlag(String couponFlag) {
        this.couponFlag = couponFlag;
    }

    public String getDirectOrderFlag() {
        // Null and empty both come back as "", so callers can compare the result without a null
        // check; any other value is returned unchanged.
        return TextUtils.isEmpty(directOrderFlag) ? "" : directOrderFlag;
    }

    public void setDirectOrderFlag(String directOrderFlag) {
        this.directOrderFlag = directOrderFlag;
    }



    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getVeryShortDescription() {
        return veryShortDescription;
    }

    public void setVeryShortDescription(String veryShortDescription) {
        this.veryShortDescription = veryShortDescription;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getFob() {
        return fob;
    }

    public void setFob(String fob) {
        this.fob = fob;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getUpcomingCSFCountry() {
        return upcomingCSFCountry;
    }

    public void setUpcomingCSFCountry(String upcomingCSFCountry) {
        this.upcomingCSFCountry = upcomingCSFCountry;
    }

    public String getUpcomingCSFDates() {
        return upcomingCSFDates;
    }

    public void setUpcomingCSFDates(String upcomingCSFDates) {
        this.upcomingCSFDates = upcomingCSFDates;
    }

    public boolean isManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(boolean manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here must match the read order in AcPPListBean(Parcel). A new field has to
        // go at the same position in both, or later values are read into the wrong fields.
        dest.writeString(this.productId);
        dest.writeString(this.veryShortDescription);
        dest.writeString(this.shortDescription);
        dest.writeString(this.imageURL);
        dest.writeString(this.fob);
        dest.writeString(this.moq);
        dest.writeString(this.videoUrl);
        dest.writeString(this.upcomingCSFCountry);
        dest.writeString(this.upcomingCSFDates);
        // The boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.manufacturer ? (byte) 1 : (byte) 0);
        dest.writeString(this.directOrderFlag);
        dest.writeString(this.couponFlag);
    }

    /**
     * Leaves every String null and manufacturer false.
     */
    public AcPPListBean() {
    }

    /**
     * Protected, so code outside the package and subclasses obtains Parcel-built instances through
     * CREATOR.
     */
    protected AcPPListBean(Parcel in) {
        this.productId = in.readString();
        this.veryShortDescription = in.readString();
        this.shortDescription = in.readString();
        this.imageURL = in.readString();
        this.fob = in.readString();
        this.moq = in.readString();
        this.videoUrl = in.readString();
        this.upcomingCSFCountry = in.readString();
        this.upcomingCSFDates = in.readString();
        this.manufacturer = in.readByte() != 0;
        this.directOrderFlag = in.readString();
        this.couponFlag = in.readString();
    }

    public static final Creator<AcPPListBean> CREATOR = new Creator<AcPPListBean>() {
        @Override
        public AcPPListBean createFromParcel(Parcel source) {
            return new AcPPListBean(source);
        }

        @Override
        public AcPPListBean[] newArray(int size) {
            return new AcPPListBean[size];
        }
    };

}
