/*
 * Holds a production-capacity record as an immutable data class and flattens it into an Android
 * Parcel. writeToParcel writes every field in declaration order, with the image list written as a
 * count followed by each image. The companion CREATOR reads that same sequence back and rebuilds
 * the object. The two methods share no state and only have to agree on field order and types, so
 * adding, removing or reordering a field on one side must be mirrored exactly on the other.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class ProductionCapacity(
    val addlInfo: String,
    val addlInfoHeading: String,
    val address: String,
    val createDate: String,
    val establishedYear: String?,
    val factorySize: String?,
    val factorySizeUnit: String,
    val images: ArrayList<Image>,
    val lupdDate: String,
    val materialUsedDesc: String?,
    val poBox: String,
    val prodProcessDesc: String?,
    val productionStaffCnt: String?,
    val qcStaffCnt: String,
    val rdStaffCnt: String,
    val sectionId: Long,
    val siteAdvantageDesc: String,
    val zipCode: String
) : Parcelable {

    /**
     * The order of these writes is the wire format, and each write must line up with a read in
     * createFromParcel. Nullable strings such as establishedYear are written as they are, because
     * Parcel.writeString accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addlInfo)
        parcel.writeString(addlInfoHeading)
        parcel.writeString(address)
        parcel.writeString(createDate)
        parcel.writeString(establishedYear)
        parcel.writeString(factorySize)
        parcel.writeString(factorySizeUnit)
        // Image count followed by each image, without per-item null markers
        parcel.writeInt(images.size)
        for (image in images) {
            // Each image writes itself inline with the same flags, and the reader relies on
            // Image's creator consuming exactly what this call wrote.
            image.writeToParcel(parcel, flags)
        }
        parcel.writeString(lupdDate)
        parcel.writeString(materialUsedDesc)
        parcel.writeString(poBox)
        parcel.writeString(prodProcessDesc)
        parcel.writeString(productionStaffCnt)
        parcel.writeString(qcStaffCnt)
        parcel.writeString(rdStaffCnt)
        // This is the only non-string field, written as a 64-bit long and read back with readLong.
        parcel.writeLong(sectionId)
        parcel.writeString(siteAdvantageDesc)
        parcel.writeString(zipCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductionCapacity> {
        override fun createFromParcel(parcel: Parcel): ProductionCapacity {
            // Non-null fields use !!, so a null read here, for example after a field-order
            // mismatch, throws NullPointerException.
            val addlInfo = parcel.readString()!!
            val addlInfoHeading = parcel.readString()!!
            val address = parcel.readString()!!
            val createDate = parcel.readString()!!
            val establishedYear = parcel.readString()
            val factorySize = parcel.readString()
            val factorySizeUnit = parcel.readString()!!
            val size = parcel.readInt()
            // Pre-sizing uses the stored count. A count of 0 skips the loop and leaves the list
            // empty.
            val images = ArrayList<Image>(size)
            for (index in 0 until size) {
                // parcelableCreator looks up Image's CREATOR. With a count of 3 this runs three
                // times, and each call consumes one image from the parcel.
                images.add(parcelableCreator<Image>().createFromParcel(parcel))
            }
            val lupdDate = parcel.readString()!!
            val materialUsedDesc = parcel.readString()
            val poBox = parcel.readString()!!
            val prodProcessDesc = parcel.readString()
            val productionStaffCnt = parcel.readString()
            val qcStaffCnt = parcel.readString()!!
            val rdStaffCnt = parcel.readString()!!
            val sectionId = parcel.readLong()
            val siteAdvantageDesc = parcel.readString()!!
            val zipCode = parcel.readString()!!
            return ProductionCapacity(
                addlInfo,
                addlInfoHeading,
                address,
                createDate,
                establishedYear,
                factorySize,
                factorySizeUnit,
                images,
                lupdDate,
                materialUsedDesc,
                poBox,
                prodProcessDesc,
                productionStaffCnt,
                qcStaffCnt,
                rdStaffCnt,
                sectionId,
                siteAdvantageDesc,
                zipCode
            )
        }

        /**
         * Every slot starts as null.
         */
        override fun newArray(size: Int): Array<ProductionCapacity?> {
            return arrayOfNulls(size)
        }
    }
}
