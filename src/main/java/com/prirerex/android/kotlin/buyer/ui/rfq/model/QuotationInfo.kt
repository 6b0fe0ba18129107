/*
 * Holds one quotation record that Gson fills from JSON, where each property reads the key of the
 * same name, and lets that record travel between Android components as a Parcelable. writeToParcel
 * flattens the fields in one fixed order, and createFromParcel reads them back in exactly that
 * order. A parcel carries no field names, so the two methods must stay in step. Each of the two
 * nested lists is written as a presence flag, then a count, then each item's own parcel data, and
 * is rebuilt through that item type's CREATOR. Adding, removing or moving a property means
 * changing the constructor, writeToParcel and createFromParcel together.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so any key missing from the JSON leaves the property null. The
 * one exception is quotationScore, which becomes 0. Because all parameters have defaults, Kotlin
 * also generates a no-argument constructor. provideSamples and provideSample are separate
 * properties with separate keys, and each is parcelled on its own.
 */
data class QuotationInfo(
        @SerializedName("destinationPort")
        val destinationPort: String? = null,
        @SerializedName("productModel")
        val productModel: String? = null,
        @SerializedName("validDate")
        val validDate: String? = null,
        @SerializedName("dueDate")
        val dueDate: String? = null,
        @SerializedName("productCertification")
        val productCertification: String? = null,
        @SerializedName("provideSamples")
        val provideSamples: String? = null,
        @SerializedName("quotationScore")
        val quotationScore: Int = 0,
        @SerializedName("categoryName")
        val categoryName: String? = null,
        @SerializedName("productName")
        val productName: String? = null,
        @SerializedName("rfqId")
        val rfqId: String? = null,
        @SerializedName("priceList")
        val priceList: List<PriceListItem>? = null,
        @SerializedName("provideSample")
        val provideSample: String? = null,
        @SerializedName("provideSampleComment")
        val provideSampleComment: String? = null,
        @SerializedName("shipmentTerms")
        val shipmentTerms: String? = null,
        @SerializedName("supplierUserPhoto")
        val supplierUserPhoto: String? = null,
        @SerializedName("minQuantity")
        val minQuantity: String? = null,
        @SerializedName("attachmentList")
        val attachmentList: List<AttachmentListItem>? = null,
        @SerializedName("supplierHomepageUrl")
        val supplierHomepageUrl: String? = null,
        @SerializedName("orderUnit")
        val orderUnit: String? = null,
        @SerializedName("quotationType")
        val quotationType: String? = null,
        @SerializedName("productDescription")
        val productDescription: String? = null,
        @SerializedName("createDate")
        val createDate: String? = null,
        @SerializedName("priceUnit")
        val priceUnit: String? = null,
        @SerializedName("sendBuyerMsg")
        val sendBuyerMsg: String? = null,
        @SerializedName("quotationId")
        val quotationId: String? = null,
        @SerializedName("lupdDate")
        val lupdDate: String? = null,
        @SerializedName("minPrice")
        val minPrice: String? = null,
        @SerializedName("paymentMethod")
        val paymentMethod: String? = null,
        @SerializedName("maxPrice")
        val maxPrice: String? = null,
        @SerializedName("chatOnlineStatus")
        val chatOnlineStatus: String? = null,
        @SerializedName("companyDisplayName")
        val companyDisplayName: String? = null,
        @SerializedName("supplierId")
        val supplierId: String? = null,
        @SerializedName("supplierType")
        val supplierType: String? = null,
        @SerializedName("maxContractLevel")
        val maxContractLevel: String? = null,
        @SerializedName("userId")
        val userId: String? = null
) : Parcelable {

    // Naming the companion CREATOR puts a static field called CREATOR on QuotationInfo, which is
    // where the Android Parcelable machinery looks for the factory.
    companion object CREATOR : Parcelable.Creator<QuotationInfo> {
        override fun createFromParcel(parcel: Parcel): QuotationInfo {
            val destinationPort = parcel.readString()
            val productModel = parcel.readString()
            val validDate = parcel.readString()
            val dueDate = parcel.readString()
            val productCertification = parcel.readString()
            val provideSamples = parcel.readString()
            // quotationScore is the only plain Int. It is read with readInt here, in the same slot
            // where writeToParcel uses writeInt. Reading it with readString would shift every
            // later field.
            val quotationScore = parcel.readInt()
            val categoryName = parcel.readString()
            val productName = parcel.readString()
            val rfqId = parcel.readString()
            // The list arrives as a flag int followed, when the flag is not 0, by a count and the
            // items. For example, a null list is just 0. An empty list is 1, 0 and comes back as
            // an empty ArrayList, not null. Two prices are 1, 2 followed by two PriceListItem
            // records.
            val priceList =
                    if (parcel.readInt() == 0) { // 0代表参数null
                        null
                    } else {
                        // Each PriceListItem.CREATOR call must read exactly what
                        // PriceListItem.writeToParcel wrote. If it reads more or less, every field
                        // after priceList is read from the wrong position.
                        ArrayList<PriceListItem>().apply {
                            val size = parcel.readInt()
                            repeat(size) {
                                add(
                                        PriceListItem.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    }
            val provideSample = parcel.readString()
            val provideSampleComment = parcel.readString()
            val shipmentTerms = parcel.readString()
            val supplierUserPhoto = parcel.readString()
            val minQuantity = parcel.readString()
            // attachmentList uses the same flag, count and items layout as priceList. Its items
            // are consumed through AttachmentListItem.CREATOR.
            val attachmentList =
                    if (parcel.readInt() == 0) { // 0代表参数null
                        null
                    } else {
                        ArrayList<AttachmentListItem>().apply {
                            val size = parcel.readInt()
                            repeat(size) {
                                add(
                                        AttachmentListItem.CREATOR.createFromParcel(parcel)
                                )
                            }
                        }
                    }
            // The remaining strings follow attachmentList in the same order as writeToParcel.
            // readString gives back null wherever null was written.
            val supplierHomepageUrl = parcel.readString()
            val orderUnit = parcel.readString()
            val quotationType = parcel.readString()
            val productDescription = parcel.readString()
            val createDate = parcel.readString()
            val priceUnit = parcel.readString()
            val sendBuyerMsg = parcel.readString()
            val quotationId = parcel.readString()
            val lupdDate = parcel.readString()
            val minPrice = parcel.readString()
            val paymentMethod = parcel.readString()
            val maxPrice = parcel.readString()
            val chatOnlineStatus = parcel.readString()
            val companyDisplayName = parcel.readString()
            val supplierId = parcel.readString()
            val supplierType = parcel.readString()
            val maxContractLevel = parcel.readString()
            val userId = parcel.readString()

            // Arguments are passed by position, so they must follow the declaration order. Almost
            // every one is a String?, which means two swapped arguments still compile and silently
            // land in the wrong properties.
            return QuotationInfo(
                    destinationPort,
                    productModel,
                    validDate,
                    dueDate,
                    productCertification,
                    provideSamples,
                    quotationScore,
                    categoryName,
                    productName,
                    rfqId,
                    priceList,
                    provideSample,
                    provideSampleComment,
                    shipmentTerms,
                    supplierUserPhoto,
                    minQuantity,
                    attachmentList,
                    supplierHomepageUrl,
                    orderUnit,
                    quotationType,
                    productDescription,
                    createDate,
                    priceUnit,
                    sendBuyerMsg,
                    quotationId,
                    lupdDate,
                    minPrice,
                    paymentMethod,
                    maxPrice,
                    chatOnlineStatus,
                    companyDisplayName,
                    supplierId,
                    supplierType,
                    maxContractLevel,
                    userId
            )
        }

        /**
         * newArray returns an array of nulls of the requested size for the framework to fill. A
         * size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<QuotationInfo?> {
            return arrayOfNulls(size)
        }
    }

    // Returning 0 reports that the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here is the parcel format, and createFromParcel depends on it step by step.
    // flags is passed unchanged to each nested item.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(destinationPort)
        out.writeString(productModel)
        out.writeString(validDate)
        out.writeString(dueDate)
        out.writeString(productCertification)
        out.writeString(provideSamples)
        out.writeInt(quotationScore)
        out.writeString(categoryName)
        out.writeString(productName)
        out.writeString(rfqId)
        // The 0 or 1 flag lets a null list be told apart from an empty one. The reader checks it
        // before deciding whether a count follows.
        if (priceList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the items so the reader knows how many item records to
            // consume. It does not need any marker after the last one.
            out.writeInt(priceList.size)
            priceList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(provideSample)
        out.writeString(provideSampleComment)
        out.writeString(shipmentTerms)
        out.writeString(supplierUserPhoto)
        out.writeString(minQuantity)
        // attachmentList is written with the same flag, count and items scheme, in the position
        // the reader expects.
        if (attachmentList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(attachmentList.size)
            attachmentList.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // These strings close the record. A field added after userId must also be read after
        // userId in createFromParcel.
        out.writeString(supplierHomepageUrl)
        out.writeString(orderUnit)
        out.writeString(quotationType)
        out.writeString(productDescription)
        out.writeString(createDate)
        out.writeString(priceUnit)
        out.writeString(sendBuyerMsg)
        out.writeString(quotationId)
        out.writeString(lupdDate)
        out.writeString(minPrice)
        out.writeString(paymentMethod)
        out.writeString(maxPrice)
        out.writeString(chatOnlineStatus)
        out.writeString(companyDisplayName)
        out.writeString(supplierId)
        out.writeString(supplierType)
        out.writeString(maxContractLevel)
        out.writeString(userId)
    }
}
