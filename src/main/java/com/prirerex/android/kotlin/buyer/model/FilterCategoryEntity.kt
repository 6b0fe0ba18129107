/*
 * Carries one category filter option with its id, level, names, product id and count, parsed by
 * Moshi and passed between Android components as a Parcelable.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.example.ktbaselib.model.FilterTabEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterCategoryEntity(
    val categoryId: String?,
    val count: Int,
    val level: Int,
    val name: String?,
    val prodId: String?,
    val singleName: String?,
) : FilterTabEntity(), Parcelable {

    /**
     * Field order must match writeToParcel: a string, two ints, then three strings; swapping count
     * and level would silently exchange their values, since both are ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeInt(count)
        parcel.writeInt(level)
        parcel.writeString(name)
        parcel.writeString(prodId)
        parcel.writeString(singleName)
    }

    companion object CREATOR : Parcelable.Creator<FilterCategoryEntity> {
        override fun createFromParcel(parcel: Parcel) = FilterCategoryEntity(parcel)

        override fun newArray(size: Int): Array<FilterCategoryEntity?> = arrayOfNulls(size)
    }
}
