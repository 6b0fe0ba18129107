/*
 * Carries one business type and its count as a filter tab, parsed by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.example.ktbaselib.model.FilterTabEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterBusTypeEntity(
    val busType: String?,
    val count: Int,
) : FilterTabEntity(), Parcelable {

    /**
     * Reads busType then count, matching the write order below; FilterEntity also calls this
     * through CREATOR for each nested item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(busType)
        parcel.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<FilterBusTypeEntity> {
        override fun createFromParcel(parcel: Parcel) = FilterBusTypeEntity(parcel)

        override fun newArray(size: Int): Array<FilterBusTypeEntity?> = arrayOfNulls(size)
    }
}
