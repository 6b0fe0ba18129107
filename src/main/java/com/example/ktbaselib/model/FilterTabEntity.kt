/*
 * Filter tab label model with a title, a count, a selection flag and a selected position that
 * defaults to -1. Moshi's generated adapter reads it from JSON, and it is passed between Android
 * components as a Parcelable.
 */
package com.example.ktbaselib.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FilterTabEntity(
    var labelTitle: String? = "",
    var labelCount: String? = "",
    var isSelect: Boolean = false,
    var selectPosition: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, with the boolean as 1 or 0; createFromParcel reads
     * them back in the same order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelTitle)
        parcel.writeString(labelCount)
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(selectPosition)
    }

    companion object CREATOR : Parcelable.Creator<FilterTabEntity> {
        override fun createFromParcel(parcel: Parcel): FilterTabEntity {
            // Any non-zero int read for isSelect becomes true.
            return FilterTabEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterTabEntity?> {
            return arrayOfNulls(size)
        }
    }

}
