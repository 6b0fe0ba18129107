/*
 * Holds quality-control details with their images and serialises them to and from an Android
 * Parcel. writeToParcel writes the fields in a fixed order, with the images as a count followed by
 * each image inline. The CREATOR reads that exact sequence back, so any change on one side must be
 * mirrored on the other.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class QualityControl(
    val additionalInfo: String?,
    val images: List<Image>,
    val materialsAndComponents: String?,
    val qualityControlProcedure: String,
    val technicalSupportDepartment: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalInfo)
        // Image count followed by each image, without per-item null markers
        parcel.writeInt(images.size)
        for (image in images) {
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(materialsAndComponents)
        parcel.writeString(qualityControlProcedure)
        parcel.writeString(technicalSupportDepartment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualityControl> {
        override fun createFromParcel(parcel: Parcel): QualityControl {
            // additionalInfo and materialsAndComponents may be null, so they are read without !!.
            // The last two strings throw NullPointerException if null comes back.
            val additionalInfo = parcel.readString()
            val size = parcel.readInt()
            // The list is always rebuilt as an ArrayList, whatever List type was written. A count
            // of 0 yields an empty list.
            val images = ArrayList<Image>(size)
            for (index in 0 until size) {
                // Each call reads one image through Image's own creator, in the same order the
                // images were written.
                images.add(parcelableCreator<Image>().createFromParcel(parcel))
            }
            val materialsAndComponents = parcel.readString()
            val qualityControlProcedure = parcel.readString()!!
            val technicalSupportDepartment = parcel.readString()!!
            return QualityControl(
                additionalInfo,
                images,
                materialsAndComponents,
                qualityControlProcedure,
                technicalSupportDepartment
            )
        }

        override fun newArray(size: Int): Array<QualityControl?> {
            return arrayOfNulls(size)
        }
    }
}
