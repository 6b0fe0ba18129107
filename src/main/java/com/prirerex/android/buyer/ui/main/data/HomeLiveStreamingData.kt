/*
 * Carries one live-streaming entry between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must read and write the same fields in the same order, or every later
 * field reads back wrong.
 */
package com.prirerex.android.buyer.ui.main.data

import android.os.Parcel
import android.os.Parcelable

import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierInfoData

data class HomeLiveStreamingData(
    val activityId: String,
    val categoryId: String,
    val campaignId: String,
    val description: String,
    val endDate: String,
    val startDate: String,
    val hasFollow: Boolean? = false,
    var supplier: SupplierInfoData? = null,
    val status: Int,
    val thumbImgUrl: String,
    val posterImgUrl: String,
    val trailerUrl: String,
    val title: String
) : Parcelable {
    /**
     * Rebuilds the object in the writer's order. Each string field must have been written
     * non-null, since the !! reads throw on null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // presence flag, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt().let { if (it != 0) SupplierInfoData.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityId)
        parcel.writeString(categoryId)
        parcel.writeString(campaignId)
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeString(startDate)
        // The nullable Boolean takes one or two ints: null writes 0, true writes 1,1 and false
        // writes 1,0. The constructor reads the flag first.
        if (hasFollow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasFollow) 1 else 0)
        }
        // A 1 flag is followed by the supplier's own fields. The constructor reads them back
        // through SupplierInfoData.CREATOR.
        if (supplier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            supplier?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        parcel.writeString(thumbImgUrl)
        parcel.writeString(posterImgUrl)
        parcel.writeString(trailerUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<HomeLiveStreamingData> {
        override fun createFromParcel(parcel: Parcel): HomeLiveStreamingData {
            return HomeLiveStreamingData(parcel)
        }

        override fun newArray(size: Int): Array<HomeLiveStreamingData?> {
            return arrayOfNulls(size)
        }
    }
}
