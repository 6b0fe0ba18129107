/*
 * Holds one RFQ's product, quantity, price, shipping and attachment details, filled by Gson from
 * the JSON keys named on each field, and carries them between Android components as a Parcelable.
 * writeToParcel writes every field in a fixed order, and the Parcel constructor reads them back in
 * that same order. CREATOR is the entry point the platform calls to rebuild an instance.
 * Attachments are nested using AttachmentListItem's own parceling. A field added to the class must
 * be written and read at the same position in both places, or every later field is read from the
 * wrong bytes.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RfqInfo(
        @SerializedName("destinationPort")
        val destinationPort: String? = null,
        @SerializedName("rfqScore")
        val rfqScore: Int = 0,
        @SerializedName("validDate")
        val validDate: String? = null,
        @SerializedName("categoryName")
        val categoryName: String? = null,
        @SerializedName("originalSystemCategoryName")
        val originalSystemCategoryName: String? = null,
        @SerializedName("orderQuantity")
        val orderQuantity: String? = null,
        @SerializedName("productName")
        val productName: String? = null,
        @SerializedName("rfqId")
        val rfqId: String? = null,
        @SerializedName("shipmentTerms")
        val shipmentTerms: String? = null,
        @SerializedName("attachmentList")
        val attachmentList: List<AttachmentListItem>? = null,
        @SerializedName("price")
        val price: String? = null,
        @SerializedName("orderUnit")
        val orderUnit: String? = null,
        @SerializedName("productDescription")
        val productDescription: String? = null,
        @SerializedName("createDate")
        val createDate: String? = null,
        @SerializedName("priceUnit")
        val priceUnit: String? = null,
        @SerializedName("userId")
        val userId: String? = null,
        @SerializedName("productCretification")
        val productCretification: String? = null,
        @SerializedName("paymentMethod")
        val paymentMethod: String? = null,
        @SerializedName("inquiryFlag")
        val inquiryFlag: Boolean = false
) :
        Parcelable {

    // Each read matches the write at the same position in writeToParcel. The two Int-backed
    // fields, rfqScore and inquiryFlag, come back as plain ints, and any nonzero flag becomes
    // true.
    constructor(parcel: Parcel)
            : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            // a 0 marker means the list was null, otherwise size and items follow
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { AttachmentListItem.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationPort)
        parcel.writeInt(rfqScore!!)
        parcel.writeString(validDate)
        parcel.writeString(categoryName)
        parcel.writeString(originalSystemCategoryName)
        parcel.writeString(orderQuantity)
        parcel.writeString(productName)
        parcel.writeString(rfqId)
        parcel.writeString(shipmentTerms)
        // A null list writes only the 0 marker, while an empty list writes 1 then a size of 0.
        // Reading the empty case gives back an empty list, not null. For example, two items write
        // 1, 2, then each item's own data.
        if (attachmentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentList.size)
            for (item in attachmentList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(price)
        parcel.writeString(orderUnit)
        parcel.writeString(productDescription)
        parcel.writeString(createDate)
        parcel.writeString(priceUnit)
        parcel.writeString(userId)
        parcel.writeString(productCretification)
        parcel.writeString(paymentMethod)
        // The Boolean is stored as an int because the constructor turns any nonzero value back
        // into true.
        parcel.writeInt(if (inquiryFlag) 1 else 0)
    }

    // Returning 0 tells the platform that none of the written contents needs special handling such
    // as a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // framework looks up to rebuild this class.
    companion object CREATOR : Parcelable.Creator<RfqInfo> {
        override fun createFromParcel(parcel: Parcel): RfqInfo {
            return RfqInfo(parcel)
        }

        /**
         * Gives the platform an all-null array of the requested size, which it then fills with
         * instances.
         */
        override fun newArray(size: Int): Array<RfqInfo?> {
            return arrayOfNulls(size)
        }
    }
}
