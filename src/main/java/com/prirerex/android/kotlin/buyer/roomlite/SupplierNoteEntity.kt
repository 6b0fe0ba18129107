/*
 * Holds one supplier note together with its supplier, booth, tag, attachment and product details,
 * and copies it into and out of an Android Parcel by hand. writeToParcel writes the constructor
 * fields one after another in declaration order. Creator.createFromParcel reads the same sequence
 * back by position, straight into the constructor. Nullable lists and nullable numbers or booleans
 * are written with an int presence marker first, so the two methods must always change together.
 * keyId is declared outside the constructor and does not travel through the parcel.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import android.os.Parcel
import android.os.Parcelable
import com.prirerex.android.kotlin.buyer.resp.HallBoothListParam
import com.prirerex.android.kotlin.buyer.resp.ProductDetail
import com.prirerex.android.kotlin.buyer.resp.SupplierFileParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteTagList

/**
 * Every parameter is nullable and has a default, so SupplierNoteEntity() gives empty strings,
 * empty lists, false flags and zero numbers, while values read from a parcel can still come back
 * as null.
 */
data class SupplierNoteEntity (
    val noteId: String? = "",
    var attachmentList: MutableList<SupplierFileParam>? = mutableListOf(),
    var noteContent: String? = "",
    val tagList: MutableList<SupplierNoteTagList>? = mutableListOf(),
    val tagContentList: MutableList<SupplierNoteTagList>? = mutableListOf(),
    var fileStringList: MutableList<String>? = mutableListOf(),
    val tsPeriod: String? = "",
    val tsPhase: String? = "",
    val visitPlanId: String? = "",
    var createDate: Long? = 0,
    var select: Boolean? = false,
    val tagFlag: Boolean? = false,
    var isUploadTip: Boolean? = false,
    var selectShow: Boolean? = false,
    var supplierId: String? = "",
    val supplierName: String? = "",
    val supplierLogoUrl: String? = "",
    val tsBoothNumber: String? = "",
    val tsHall: String? = "",
    val hallBoothList: ArrayList<HallBoothListParam>? = arrayListOf(),
    var o2oFlag: Boolean? = false,
    var verifiedManufacturerFlag: Boolean? = false,
    var verifiedSupplierFlag: Boolean? = false,
    val memberSince: String? = "",
    var supplierNoteDelete: Boolean? = false,
    var noteType: String? = "",
    var products: ArrayList<ProductDetail>? = arrayListOf(),
    var businessType: String? = "",
    var companyDisplayName: String? = "",
    var country: String? = "",
    var exhibitorFlag: Boolean? = false,
    val logoUrl: String? = "",
    val memberTypeNum: String? = "",
    val attachmentFlag: Boolean? = false,
    var updateDate: Long? = 0,
    val noteLocalId: Long? = 0,
    val userId: String? = "",
):Parcelable{
    // A body property, so data class equals, hashCode, copy and toString ignore it, and
    // writeToParcel never writes it; after a parcel round trip it is 0 again.
    var keyId = 0
    // Uses Kotlin's null-aware ==, so a null noteType gives no exception; it only matches when it
    // equals the QuickNotesType value.
    fun isQuickNote (): Boolean {
        return (SupplierNoteType.QuickNotesType.type == noteType)
    }
    // Returning 0 reports no special contents, such as file descriptors, in what writeToParcel
    // writes.
    override fun describeContents(): Int {
        return 0
    }
    // The order of writes below is the whole format, because nothing names the fields; adding,
    // removing or reordering one means changing createFromParcel at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noteId)
        // List layout: a null list writes only 0. A list of two attachments writes 1, then 2, then
        // each element's own record. An empty list writes 1, 0 and reads back as an empty list,
        // not null.
        if (attachmentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachmentList!!.size)
            var i = 0
            val size = attachmentList!!.size
            while (i < size) {
                // Each element writes itself, so that element type's CREATOR must read back
                // exactly what it writes here, or every later field shifts.
                attachmentList!![i].writeToParcel(parcel, flags)
                ++i
            }
        }
        parcel.writeString(noteContent)
        if (tagList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagList!!.size)
            var i = 0
            val size = tagList!!.size
            while (i < size) {
                tagList!![i].writeToParcel(parcel, flags)
                ++i
            }
        }
        if (tagContentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tagContentList!!.size)
            var i = 0
            val size = tagContentList!!.size
            while (i < size) {
                tagContentList!![i].writeToParcel(parcel, flags)
                ++i
            }
        }
        // writeStringList records a null list itself and createStringArrayList turns it back into
        // null, so this field needs no separate marker.
        parcel.writeStringList(fileStringList)
        parcel.writeString(tsPeriod)
        parcel.writeString(tsPhase)
        parcel.writeString(visitPlanId)
        // A nullable Long takes a marker int and then the value; for example, a createDate of 0
        // writes 1, 0L, while null writes only 0.
        if (createDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createDate!!.toLong())
        }
        // Nullable booleans take two ints, a marker and then 1 or 0: select = false writes 1, 0,
        // select = true writes 1, 1, and null writes only 0.
        if (select == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (select == true) 1 else 0)
        }
        if (tagFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tagFlag == true) 1 else 0)
        }
        if (isUploadTip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUploadTip == true) 1 else 0)
        }
        if (selectShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selectShow == true) 1 else 0)
        }
        parcel.writeString(supplierId)
        parcel.writeString(supplierName)
        parcel.writeString(supplierLogoUrl)
        parcel.writeString(tsBoothNumber)
        parcel.writeString(tsHall)
        // Same marker, count and per-element layout as attachmentList, using HallBoothListParam's
        // own writer.
        if (hallBoothList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hallBoothList!!.size)
            var i = 0
            val size = hallBoothList!!.size
            while (i < size) {
                val it = hallBoothList!![i]
                it.writeToParcel(parcel, flags)
                ++i
            }
        }
        if (o2oFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (o2oFlag!!) 1 else 0)
        }
        if (verifiedManufacturerFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verifiedManufacturerFlag!!) 1 else 0)
        }
        if (verifiedSupplierFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verifiedSupplierFlag!!) 1 else 0)
        }
        parcel.writeString(memberSince)
        if (supplierNoteDelete == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (supplierNoteDelete!!) 1 else 0)
        }
        parcel.writeString(noteType)
        // Products follow the list layout too, so ProductDetail's writer and CREATOR must agree
        // for the rest of the parcel to line up.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products!!.size)
            var i = 0
            val size = products!!.size
            while (i < size) {
                val it = products!![i]
                it.writeToParcel(parcel, flags)
                ++i
            }
        }
        parcel.writeString(businessType)
        parcel.writeString(companyDisplayName)
        parcel.writeString(country)
        if (exhibitorFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exhibitorFlag!!) 1 else 0)
        }
        parcel.writeString(logoUrl)
        parcel.writeString(memberTypeNum)
        if (attachmentFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // attachmentFlag is a val, so after the null check the compiler smart-casts it and no
            // !! is needed, unlike the var flags above.
            parcel.writeInt(if (attachmentFlag) 1 else 0)
        }
        if (updateDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateDate!!.toLong())
        }
        // noteLocalId uses the same marker-then-long layout as createDate and updateDate.
        if (noteLocalId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(noteLocalId!!.toLong())
        }
        // The last write; the final readString in createFromParcel must pair with it.
        parcel.writeString(userId)
    }

    // Turns a parcel back into an entity. Its reads must match writeToParcel one for one.
    class Creator : Parcelable.Creator<SupplierNoteEntity> {
        override fun createFromParcel(parcel: Parcel): SupplierNoteEntity {
            // Kotlin evaluates constructor arguments left to right, so these reads run in the same
            // order as the writes; each argument must sit at the position of the parameter it
            // fills.
            return SupplierNoteEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // The count is read only after a non-zero marker, and the ArrayList is sized
                    // to it before the elements are read in order.
                    val count = parcel.readInt()
                    val attachmentList = ArrayList<SupplierFileParam>(count)
                    var i = 0
                    while (i < count) {
                        // The element's CREATOR reads exactly one record written by that element's
                        // writeToParcel.
                        attachmentList.add(SupplierFileParam.CREATOR.createFromParcel(parcel))
                        ++i
                    }
                    attachmentList
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    val count = parcel.readInt()
                    val tagList= ArrayList<SupplierNoteTagList>(count)
                    var j = 0
                    while (j < count) {
                        tagList.add(SupplierNoteTagList.CREATOR.createFromParcel(parcel))
                        ++j
                    }
                    tagList
                },
                if (parcel.readInt() == 0) null
                else {
                    val count = parcel.readInt()
                    val tagContentList = ArrayList<SupplierNoteTagList>(count)
                    var k = 0
                    while (k < count) {
                        tagContentList.add(SupplierNoteTagList.CREATOR.createFromParcel(parcel))
                        ++k
                    }
                    tagContentList
                },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // hallBoothList is read with the same count-then-elements layout as
                    // attachmentList.
                    val count = parcel.readInt()
                    val hallBoothList = ArrayList<HallBoothListParam>(count)
                    var l = 0
                    while (l < count) {
                        hallBoothList.add(HallBoothListParam.CREATOR.createFromParcel(parcel))
                        ++l
                    }
                    hallBoothList
                },
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // Products are read the same way; a wrong count here would misalign the string
                    // fields that follow.
                    val count = parcel.readInt()
                    val products = ArrayList<ProductDetail>(count)
                    var m = 0
                    while (m < count) {
                        products.add(ProductDetail.CREATOR.createFromParcel(parcel))
                        ++m
                    }
                    products
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                if (parcel.readInt() == 0) null
                else parcel.readLong(),
                parcel.readString(),
            )
        }
        /**
         * Used by the framework when it unparcels arrays; the slots start as null.
         */
        override fun newArray(n: Int): Array<SupplierNoteEntity?> {
            return arrayOfNulls(n)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SupplierNoteEntity> = Creator()
    }
}
