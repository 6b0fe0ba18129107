/*
 * Defines an inquiry record that can be passed through an Android Parcel. The Parcel constructor
 * and writeToParcel must read and write the fields in the same order and with the same types,
 * because a Parcel stores no field names. Each list is written as a count followed by one entry
 * per element.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class InquiryDetail(val attachment: List<Attachment>,
                         val createDate: Long,
                         val emailAddress: String,
                         val firstName: String,

                         val inquiryType: String?,

                         val lastName: String,
                         val message: String,
                         val products: List<ProductInfo>,
                         val senderEmail: String) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The !! turns a null string in a
     * non-null field into a NullPointerException instead of a half-filled object.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Attachment>().apply {
            // The count comes first, then that many Attachment records. For example, a count of 2
            // reads two attachments, and a count of 0 gives an empty list.
            repeat(parcel.readInt()) { add(Attachment.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<ProductInfo>().apply {
            // Products are read the same way, using the kotlinx.parcelize creator looked up for
            // ProductInfo.
            repeat(parcel.readInt()) { add(parcelableCreator<ProductInfo>().createFromParcel(parcel)) }
        },
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the size first lets the constructor's repeat loop know how many entries follow.
        parcel.writeInt(attachment.size)
        attachment.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(createDate)
        parcel.writeString(emailAddress)
        parcel.writeString(firstName)
        // inquiryType may be null; writeString accepts null, and readString returns it as null.
        parcel.writeString(inquiryType)
        parcel.writeString(lastName)
        parcel.writeString(message)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(senderEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryDetail> {
        override fun createFromParcel(parcel: Parcel): InquiryDetail {
            return InquiryDetail(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDetail?> {
            return arrayOfNulls(size)
        }
    }

}
