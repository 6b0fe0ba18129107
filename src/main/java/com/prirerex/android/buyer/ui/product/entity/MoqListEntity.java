package com.prirerex.android.buyer.ui.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable element of the MOQ filter list (FilterListEntity.moqList); the list is only carried
 * along, no value of it is read.
 */
public class MoqListEntity implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public MoqListEntity() {
    }

    protected MoqListEntity(Parcel in) {
    }

    public static final Parcelable.Creator<MoqListEntity> CREATOR = new Parcelable.Creator<MoqListEntity>() {
        @Override
        public MoqListEntity createFromParcel(Parcel source) {
            return new MoqListEntity(source);
        }

        @Override
        public MoqListEntity[] newArray(int size) {
            return new MoqListEntity[size];
        }
    };
}
