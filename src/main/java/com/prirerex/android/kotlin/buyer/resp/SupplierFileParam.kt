/*
 * Holds one supplier file attachment and lets Android pass it between components as a Parcel.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class SupplierFileParam(
    var attachmentType: String,
    var fileKey: String,
    var fileName: String,
    var fileSize: Long,
    val url: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five fields in a fixed order, and createFromParcel must read them back in exactly
     * this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(attachmentType)
        out.writeString(fileKey)
        out.writeString(fileName)
        out.writeLong(fileSize)
        out.writeString(url)
    }

    class Creator : Parcelable.Creator<SupplierFileParam> {
        override fun createFromParcel(parcel: Parcel): SupplierFileParam {
            // Reads in write order, and each !! throws if a string comes back null.
            return SupplierFileParam(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SupplierFileParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupplierFileParam> = Creator()
    }
}
