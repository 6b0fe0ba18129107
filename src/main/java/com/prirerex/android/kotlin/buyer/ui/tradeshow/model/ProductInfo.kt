/*
 * Holds one product's display fields and makes them Parcelable so the object can travel through a
 * Bundle or Intent. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order. The two nullable
 * Ints each carry a leading presence flag.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * primaryImageUrl is the only non-null String; the Parcel constructor applies !! to its read, so a
 * parcel whose first string is null throws.
 */
data class ProductInfo(
    val primaryImageUrl: String,
    val listVoShowPriceStr: String?,
    val boothNums: MutableList<String>? = mutableListOf(),
    val hallNums: MutableList<String>? = mutableListOf(),
    val productId: String? = "",
    val productName: String? = "",
    val supplierName: String? = "",
    val supplierId: String? = "",
    val minOrderQuantity: Int? = 0,
    val minOrderUnit: String? = "",
    val minOrderSingleUnit: String? = "",
    val supplerRank: Int? = 0,
    val l4CategoryId:String? = "",
) : Parcelable {
    // Nullable Ints are preceded by a presence flag (0 = null), matching writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
    ) {
    }

    /**
     * The write order must match the constructor's read order exactly; a field added, removed or
     * moved on one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primaryImageUrl)
        parcel.writeString(listVoShowPriceStr)
        parcel.writeStringList(boothNums)
        parcel.writeStringList(hallNums)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(supplierName)
        parcel.writeString(supplierId)
        // For example, minOrderQuantity = 5 writes 1 then 5, while null writes only 0, so the
        // reader takes the second Int only when the flag is nonzero.
        if (minOrderQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minOrderQuantity!!)
        }

        parcel.writeString(minOrderUnit)
        parcel.writeString(minOrderSingleUnit)

        if (supplerRank == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplerRank!!)
        }

        parcel.writeString(l4CategoryId)

    }

    /**
     * No field is a file descriptor, so no content flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform can find it; newArray returns a null-filled
     * array that the platform fills.
     */
    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
