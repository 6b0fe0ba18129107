/*
 * Holds one supplier's listing data for the trade show screens and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so the two lists must change
 * together. Booleans travel as ints, and the nullable product and tag lists carry a presence flag.
 * Their items are written and read by SupplierProduct and TagInfo.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

data class SupplierInfo(
        val orgId: String,
        val supplierName: String,
        val supplierRank: Int,
        val vmFlag: Boolean,
        val vsFlag: Boolean,
        val o2oFlag: Boolean,
        val memberTypeNum: String,
        val exhibitorIconFlag: Boolean,
        var assistantFlag: Boolean,
        val logoUrl: String,
        val gsYears: String?,
        val boothNums: ArrayList<String>?,
        val hallNums: ArrayList<String>?,
        val products: ArrayList<SupplierProduct>?,
        val tagContentList: ArrayList<TagInfo>?,
        var isSelected :Boolean = false,

        val noteId: String? = "",
        val visitPlanId: String? = "",
        val noteContent: String? = "",
        val noteType: String? = "",
        val supplierId: String? = "" ) : Parcelable {
    /**
     * The sequence of writes here is the wire format, and createFromParcel mirrors it step by
     * step; adding, removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(supplierName)
        parcel.writeInt(supplierRank)
        // Each flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (vmFlag) 1 else 0)
        parcel.writeInt(if (vsFlag) 1 else 0)
        parcel.writeInt(if (o2oFlag) 1 else 0)
        parcel.writeString(memberTypeNum)
        parcel.writeInt(if (exhibitorIconFlag) 1 else 0)
        parcel.writeInt(if (assistantFlag) 1 else 0)
        parcel.writeString(logoUrl)
        parcel.writeString(gsYears)
        // Android's writeStringList writes -1 for a null list, and createStringArrayList turns
        // that back into null, so null booth and hall lists survive the round trip.
        parcel.writeStringList(boothNums)
        parcel.writeStringList(hallNums)
        // A null list is written as just 0; a list of two products is written as 1, then 2, then
        // two product records. An empty list (1, 0) reads back as an empty list, not null.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tagContentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagContentList.size)
            tagContentList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // These fields come after the variable-length tag records, so they read correctly only if
        // every record before them consumed exactly what it wrote.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(noteId)
        parcel.writeString(visitPlanId)
        parcel.writeString(noteContent)
        parcel.writeString(noteType)
        parcel.writeString(supplierId)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupplierInfo> {
        override fun createFromParcel(parcel: Parcel): SupplierInfo {
            // These four fields are non-null in the constructor, so a null string read here throws
            // a NullPointerException.
            val orgId= parcel.readString()!!
            val supplierName = parcel.readString()!!
            val supplierRank = parcel.readInt()
            val vmFlag= parcel.readInt() !=0
            val vsFlag= parcel.readInt() !=0
            val o2oFlag= parcel.readInt() !=0
            val memberTypeNum= parcel.readString()!!
            val exhibitorIconFlag= parcel.readInt()!=0
            val assistantFlag= parcel.readInt()!=0
            val logoUrl= parcel.readString()!!
            val gsYears= parcel.readString()
            val boothNums= parcel.createStringArrayList()
            val hallNums= parcel.createStringArrayList()
            var products: ArrayList<SupplierProduct>? = null
            // Reading the presence flag first means a 0 leaves products null and no size is
            // consumed.
            if (parcel.readInt() != 0) {
                val size= parcel.readInt()
                products = ArrayList(size)
                for (i in 0 until size) {
                    products.add(SupplierProduct.createFromParcel(parcel))
                }

            }
            var tagList: ArrayList<TagInfo>? = null
            if (parcel.readInt() != 0) {
                val size= parcel.readInt()
                tagList = ArrayList(size)
                for (i in 0 until size) {
                    tagList.add(TagInfo.createFromParcel(parcel))
                }

            }
            val isSelected = parcel.readInt()!=0
            val noteId = parcel.readString()
            val visitPlanId = parcel.readString()
            val noteContent = parcel.readString()
            val noteType = parcel.readString()
            val supplierId = parcel.readString()
            return SupplierInfo(orgId, supplierName, supplierRank, vmFlag, vsFlag, o2oFlag,
              memberTypeNum, exhibitorIconFlag, assistantFlag, logoUrl, gsYears, boothNums, hallNums, products, tagList, isSelected, noteId, visitPlanId, noteContent, noteType, supplierId)
        }

        /**
         * Returns an array of nulls of the requested length, which Android then fills.
         */
        override fun newArray(size: Int): Array<SupplierInfo?> {
            return arrayOfNulls(size)
        }
    }


}
