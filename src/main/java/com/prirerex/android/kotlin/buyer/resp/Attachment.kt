/*
 * Carries one attachment's metadata and flattens it into an Android Parcel by hand so it can
 * travel between components. writeToParcel writes the ten fields in constructor order and Creator
 * reads them back in that same order, so both sequences must change together.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class Attachment(
    val fileId: String, //文件id
    val name: String, //文件名
    val reqId: String?,
    val size: Long,
    val type: String,
    val attachmentType: String,
    val sourceType: String,
    val fileKey: String,
    val url: String,
    val scanStatus: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * reqId is the only nullable field here; writeString stores the null and the reader's plain
     * readString keeps it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileId)
        parcel.writeString(name)
        parcel.writeString(reqId)
        parcel.writeLong(size)
        parcel.writeString(type)
        parcel.writeString(attachmentType)
        parcel.writeString(sourceType)
        parcel.writeString(fileKey)
        parcel.writeString(url)
        parcel.writeString(scanStatus)
    }

    class Creator : Parcelable.Creator<Attachment> {
        override fun createFromParcel(parcel: Parcel): Attachment {
            // Each !! throws NullPointerException if a non-null field arrives as null.
            return Attachment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Attachment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = Creator()
    }
}
