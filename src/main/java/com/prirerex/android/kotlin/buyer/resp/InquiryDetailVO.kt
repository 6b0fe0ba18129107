/*
 * Defines a Parcelable view of an inquiry. It is close to InquiryDetail, but createDate is a
 * String and there is an extra nullable subject. The Parcel constructor reads fields in exactly
 * the order writeToParcel emits them. Lists go out as a count followed by their elements.
 * InquiryDetailDataResp reads this type in the middle of its own parcel, so any mismatch here
 * shifts every later read.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

data class InquiryDetailVO(val attachment: List<Attachment>,
                           val createDate: String,
                           val emailAddress: String,
                           val firstName: String,

                           val inquiryType: String?,

                           val lastName: String,
                           val message: String,
                           val subject: String?,
                           val products: List<ProductInfo>,
                           val senderEmail: String) : Parcelable {
    /**
     * Nullable strings (inquiryType and subject) are read without !!. Every other string must have
     * been written non-null, or the read throws.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Attachment>().apply {
            // The leading int says how many Attachment records to read. A count of 3 loops three
            // times.
            repeat(parcel.readInt()) { add(Attachment.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        ArrayList<ProductInfo>().apply {
            // The product count is read only after subject, matching the write order.
            repeat(parcel.readInt()) { add(parcelableCreator<ProductInfo>().createFromParcel(parcel)) }
        },
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attachment.size)
        attachment.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(createDate)
        parcel.writeString(emailAddress)
        parcel.writeString(firstName)
        parcel.writeString(inquiryType)
        parcel.writeString(lastName)
        parcel.writeString(message)
        // subject sits between message and the products count. Moving either line on one side only
        // would misread every later field.
        parcel.writeString(subject)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        // senderEmail is the final field, so a reader that calls this constructor resumes right
        // after it.
        parcel.writeString(senderEmail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryDetailVO> {
        override fun createFromParcel(parcel: Parcel): InquiryDetailVO {
            return InquiryDetailVO(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDetailVO?> {
            return arrayOfNulls(size)
        }
    }

}
