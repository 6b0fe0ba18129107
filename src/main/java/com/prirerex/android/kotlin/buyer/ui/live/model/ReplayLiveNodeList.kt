/*
 * Holds one replay node, made of ids, an int start/end pair and optional supplier info, and
 * parcels it by hand in declaration order. The supplier info is guarded by a 1/0 presence marker.
 * When present, it is written by BestSupplierData's own writeToParcel and read back through its
 * CREATOR. ReplayLiveListEntity writes and reads these nodes inline within its own parcel.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Replay Live Node List
 *
 */
data class ReplayLiveNodeList(
    val id: String?,
    val activityId: String?,
    val replayId: String?,
    val startTime: Int,
    val endTime: Int,
    val supplierInfo: BestSupplierData?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(activityId)
        parcel.writeString(replayId)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        // The marker 1 is followed by the supplier's fields; a lone 0 means null.
        supplierInfo?.also {
            parcel.writeInt(1)
            supplierInfo.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReplayLiveNodeList> {
        override fun createFromParcel(parcel: Parcel): ReplayLiveNodeList {
            // Kotlin evaluates arguments left to right, so the reads run in the same order as the
            // writes.
            return ReplayLiveNodeList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else BestSupplierData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReplayLiveNodeList?> {
            return arrayOfNulls(size)
        }

    }
}
