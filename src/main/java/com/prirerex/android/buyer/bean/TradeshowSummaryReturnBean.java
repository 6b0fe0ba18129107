/*
 * Carries a hall's summary, made up of the hall name, an exhibitor count and the booth numbers,
 * between Android components through Parcelable.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TradeshowSummaryReturnBean implements Parcelable{
    private String hallName;
    /**
     * A primitive int, so an unset count is 0 rather than null.
     */
    private int exhibitorAmount;
    private String boothNums;

    public TradeshowSummaryReturnBean() {
    }

    /**
     * Reads string, int, string in the same order that writeToParcel writes them. The types must
     * line up, because a mismatch shifts the read position and corrupts every value that follows.
     */
    protected TradeshowSummaryReturnBean(Parcel in) {
        hallName = in.readString();
        exhibitorAmount = in.readInt();
        boothNums = in.readString();
    }

    public static final Creator<TradeshowSummaryReturnBean> CREATOR = new Creator<TradeshowSummaryReturnBean>() {
        @Override
        public TradeshowSummaryReturnBean createFromParcel(Parcel in) {
            return new TradeshowSummaryReturnBean(in);
        }

        @Override
        public TradeshowSummaryReturnBean[] newArray(int size) {
            return new TradeshowSummaryReturnBean[size];
        }
    };

    public String getBoothNums() {
        return boothNums;
    }

    public int getExhibitorAmount() {
        return exhibitorAmount;
    }

    public String getHallName() {
        return hallName;
    }

    public void setBoothNums(String boothNums) {
        this.boothNums = boothNums;
    }

    public void setExhibitorAmount(int exhibitorAmount) {
        this.exhibitorAmount = exhibitorAmount;
    }

    public void setHallName(String hallName) {
        this.hallName = hallName;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(hallName);
        dest.writeInt(exhibitorAmount);
        dest.writeString(boothNums);
    }
}
