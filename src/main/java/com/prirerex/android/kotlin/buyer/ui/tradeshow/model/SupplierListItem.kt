/*
 * Holds one supplier entry with its booth and hall numbers, logo, name, products and rank, and
 * writes it to an Android Parcel and reads it back by hand. A Parcel stores no field names, so
 * writeToParcel and createFromParcel must handle the fields in the same order. Each nullable flag,
 * product list and rank is preceded by a presence int, which lets null survive the round trip.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

data class SupplierListItem(
    val assistantFlag: Boolean? = false,
    val boothNums: List<String>? = mutableListOf(),
    val hallNums: List<String>? = mutableListOf(),
    val exhibitorIconFlag: Boolean? = false,
    val logoUrl: String? = "",
    val orgId: String? = "",
    val supplierName: String? = "",
    val products: List<ProductInfo>? = mutableListOf(),
    val supplierRank: Int? = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SupplierListItem> {
        override fun createFromParcel(source: Parcel): SupplierListItem {
            return SupplierListItem(
                assistantFlag = if (source.readInt() == 0) null else source.readInt() != 0,
                boothNums = source.createStringArrayList(),
                hallNums = source.createStringArrayList(),
                exhibitorIconFlag = if (source.readInt() == 0) null else source.readInt() != 0,
                logoUrl = source.readString(),
                orgId = source.readString(),
                supplierName = source.readString(),
                products = if (source.readInt() == 0) null else ArrayList<ProductInfo>().apply {
                    // The range end is evaluated once, so the count written before the products is
                    // read a single time, and a count of zero yields an empty list rather than
                    // null.
                    for (i in 0 until source.readInt()) {
                        add(ProductInfo.createFromParcel(source))
                    }
                },
                supplierRank = if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<SupplierListItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: null writes 0, false writes 1 then 0, and true writes 1 then 1.
        if (assistantFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (assistantFlag) 1 else 0)
        }
        dest.writeStringList(boothNums)
        dest.writeStringList(hallNums)
        if (exhibitorIconFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (exhibitorIconFlag) 1 else 0)
        }
        dest.writeString(logoUrl)
        dest.writeString(orgId)
        dest.writeString(supplierName)
        // Example: three products write 1, then 3, then each product's own fields in turn.
        if (products == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(products.size)
            products.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (supplierRank == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(supplierRank)
        }
    }
}
