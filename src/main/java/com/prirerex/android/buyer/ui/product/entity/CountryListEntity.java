package com.prirerex.android.buyer.ui.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for one supplier country (location) and its count.
 */
public class CountryListEntity implements Parcelable {

    private int count;
    private String country;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.country);
    }

    public CountryListEntity() {
    }

    protected CountryListEntity(Parcel in) {
        this.count = in.readInt();
        this.country = in.readString();
    }

    public static final Parcelable.Creator<CountryListEntity> CREATOR = new Parcelable.Creator<CountryListEntity>() {
        @Override
        public CountryListEntity createFromParcel(Parcel source) {
            return new CountryListEntity(source);
        }

        @Override
        public CountryListEntity[] newArray(int size) {
            return new CountryListEntity[size];
        }
    };
}
