/*
 * Groups four filter option lists into one Parcelable so a whole set of filters can travel through
 * a Bundle at once. Each list is written with writeTypedList and read back with
 * createTypedArrayList using the element type's CREATOR, in the same order.
 */
package com.prirerex.android.buyer.ui.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FilterListEntity implements Parcelable {

    private List<MoqListEntity> moqList;
    private List<CountryListEntity> countryList;
    private List<CategoryListEntity> categoryList;
    private List<BusTypeListEntity> busTypeList;

    public List<MoqListEntity> getMoqList() {
        return moqList;
    }

    public void setMoqList(List<MoqListEntity> moqList) {
        this.moqList = moqList;
    }

    public List<CountryListEntity> getCountryList() {
        return countryList;
    }

    public void setCountryList(List<CountryListEntity> countryList) {
        this.countryList = countryList;
    }

    public List<CategoryListEntity> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListEntity> categoryList) {
        this.categoryList = categoryList;
    }

    public List<BusTypeListEntity> getBusTypeList() {
        return busTypeList;
    }

    public void setBusTypeList(List<BusTypeListEntity> busTypeList) {
        this.busTypeList = busTypeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores the size then each element; a null list is written as a -1 marker,
        // so unset lists stay null after reading rather than becoming empty.
        dest.writeTypedList(this.moqList);
        dest.writeTypedList(this.countryList);
        dest.writeTypedList(this.categoryList);
        dest.writeTypedList(this.busTypeList);
    }

    public FilterListEntity() {
    }

    /**
     * Order must mirror writeToParcel: moq, country, category, business type; each call consumes
     * one list from the Parcel, so a swap would feed one type's data to another's CREATOR.
     */
    protected FilterListEntity(Parcel in) {
        this.moqList = in.createTypedArrayList(MoqListEntity.CREATOR);
        this.countryList = in.createTypedArrayList(CountryListEntity.CREATOR);
        this.categoryList = in.createTypedArrayList(CategoryListEntity.CREATOR);
        this.busTypeList = in.createTypedArrayList(BusTypeListEntity.CREATOR);
    }

    public static final Parcelable.Creator<FilterListEntity> CREATOR = new Parcelable.Creator<FilterListEntity>() {
        @Override
        public FilterListEntity createFromParcel(Parcel source) {
            return new FilterListEntity(source);
        }

        @Override
        public FilterListEntity[] newArray(int size) {
            return new FilterListEntity[size];
        }
    };
}
