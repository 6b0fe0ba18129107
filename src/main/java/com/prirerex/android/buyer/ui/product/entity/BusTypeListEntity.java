/*
 * Carries one business-type option, a name and its count, and lets Android pass it between
 * components as a Parcel by writing and reading both fields in the same fixed order.
 */
package com.prirerex.android.buyer.ui.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BusTypeListEntity implements Parcelable {

    private int count;
    private String busType;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        dest.writeString(this.busType);
    }

    public BusTypeListEntity() {
    }

    /**
     * Used by CREATOR to rebuild an instance from a Parcel.
     */
    protected BusTypeListEntity(Parcel in) {
        this.count = in.readInt();
        this.busType = in.readString();
    }

    public static final Parcelable.Creator<BusTypeListEntity> CREATOR = new Parcelable.Creator<BusTypeListEntity>() {
        @Override
        public BusTypeListEntity createFromParcel(Parcel source) {
            return new BusTypeListEntity(source);
        }

        @Override
        public BusTypeListEntity[] newArray(int size) {
            return new BusTypeListEntity[size];
        }
    };
}
