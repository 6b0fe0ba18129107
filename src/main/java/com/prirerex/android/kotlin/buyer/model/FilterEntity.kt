/*
 * Groups three filter option lists (business types, categories and countries), parsed together by
 * Moshi and parcelled as one object. Each list is written as a presence flag, then a size, then
 * each item written inline by that item's own writeToParcel. createFromParcel reads the same
 * layout back in the same list order, so the two methods must stay in step.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterEntity(
    val busTypeList: List<FilterBusTypeEntity>? = null,
    val categoryList: List<FilterCategoryEntity>? = null,
    val countryList: List<FilterCountryEntity>? = null,
) : Parcelable {

    /**
     * Example: two business types, a null category list and an empty country list write 1, 2,
     * item, item, then 0, then 1, 0, so null and empty stay distinct after reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (busTypeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(busTypeList.size)
            busTypeList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (categoryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryList.size)
            categoryList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (countryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countryList.size)
            countryList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterEntity> {
        /**
         * Items are rebuilt through each item class's CREATOR rather than readParcelable, because
         * they were written without class names. A null list comes back null, and a present list
         * comes back as an ArrayList.
         */
        override fun createFromParcel(parcel: Parcel): FilterEntity {
            var busTypeList: List<FilterBusTypeEntity>? = null
            var categoryList: List<FilterCategoryEntity>? = null
            var countryList: List<FilterCountryEntity>? = null

            if (parcel.readInt() != 0) {
                val list = ArrayList<FilterBusTypeEntity>()
                val size = parcel.readInt()
                // The size is used as read, so a size of 0 gives an empty list rather than null.
                for (i in 0 until size) {
                    val entity = FilterBusTypeEntity.createFromParcel(parcel)
                    list.add(entity)
                }
                busTypeList = list
            }

            if (parcel.readInt() != 0) {
                val list = ArrayList<FilterCategoryEntity>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    val entity = FilterCategoryEntity.createFromParcel(parcel)
                    list.add(entity)
                }
                categoryList = list
            }

            if (parcel.readInt() != 0) {
                val list = ArrayList<FilterCountryEntity>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    val entity = FilterCountryEntity.createFromParcel(parcel)
                    list.add(entity)
                }
                countryList = list
            }

            return FilterEntity(busTypeList, categoryList, countryList)
        }

        override fun newArray(size: Int): Array<FilterEntity?> {
            return arrayOfNulls(size)
        }
    }

}
