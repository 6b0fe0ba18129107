/*
 * Moves research capacity text fields and their images through Android parcels. writeToParcel
 * writes the fields in declaration order, with the image list as a count followed by each image.
 * The parcel constructor reads them back in the same order, so the two must change together.
 * CREATOR rebuilds instances through that constructor.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class RdCapacity(
    val awardsAndRecognitions: String?,
    val images: List<Image>,
    val locationOfFacilities: String?,
    val machineryAndEquipment: String?,
    val patentsAndCopyrights: String?,
    val proceduresAndPractices: String
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        mutableListOf<Image>().apply {
            // Reads the count that was written first, so two images mean two creator calls before
            // the next string is read.
            repeat(parcel.readInt()) {
                add(parcelableCreator<Image>().createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(awardsAndRecognitions)
        parcel.writeInt(images.size)
        images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(locationOfFacilities)
        parcel.writeString(machineryAndEquipment)
        parcel.writeString(patentsAndCopyrights)
        parcel.writeString(proceduresAndPractices)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RdCapacity> {
        override fun createFromParcel(parcel: Parcel): RdCapacity {
            return RdCapacity(parcel)
        }

        override fun newArray(size: Int): Array<RdCapacity?> {
            return arrayOfNulls(size)
        }
    }
}
