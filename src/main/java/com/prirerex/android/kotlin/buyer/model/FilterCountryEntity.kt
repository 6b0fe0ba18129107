/*
 * Carries one country filter option and its count, parsed by Moshi and passed between Android
 * components as a Parcelable.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.example.ktbaselib.model.FilterTabEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterCountryEntity(
    val count: Int,
    val country: String?,
) : FilterTabEntity(), Parcelable {

    /**
     * Reads count then country, matching writeToParcel; FilterEntity relies on this order to read
     * each nested country item inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<FilterCountryEntity> {
        override fun createFromParcel(parcel: Parcel) = FilterCountryEntity(parcel)

        override fun newArray(size: Int): Array<FilterCountryEntity?> = arrayOfNulls(size)
    }
}
