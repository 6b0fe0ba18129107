/*
 * Holds a category tree node whose subCate children are themselves TopCategoryVO, and writes it to
 * an Android Parcel by hand. writeToParcel writes the fields in a fixed order, with booleans as
 * ints, then a null marker and a count before recursing into each child. Creator.createFromParcel
 * must read them back in exactly that order, and it goes through CREATOR for each child.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class TopCategoryVO(
    val descEn: String,
    val id: Int,
    val productImageUrl: String,
    val productNum: Int,
    val groupLevel: String,
    val productShowWithGroups: Boolean,
    var showStatus: Boolean,
    val subCate: List<TopCategoryVO>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descEn)
        parcel.writeInt(id)
        parcel.writeString(productImageUrl)
        parcel.writeInt(productNum)
        parcel.writeString(groupLevel)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero value
        // as true.
        parcel.writeInt(if (productShowWithGroups) 1 else 0)
        parcel.writeInt(if (showStatus) 1 else 0)
        // The 0 or 1 marker lets the reader tell a null list from an empty one, which is written
        // as marker 1 and then size 0.
        if (subCate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = subCate.size
            parcel.writeInt(size)
            for (item in subCate) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<TopCategoryVO> {
        override fun createFromParcel(parcel: Parcel): TopCategoryVO {
            return TopCategoryVO(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                // a zero marker means the sub-category list was null
                if (parcel.readInt() == 0) {
                    null
                } else {
                    mutableListOf<TopCategoryVO>().apply {
                        var size = parcel.readInt()
                        // Each nested call reads its own count, so a node with two children reads
                        // 2 and then reads one full child record per pass.
                        while (size!=0) {
                            add(CREATOR.createFromParcel(parcel))
                            size--
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TopCategoryVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopCategoryVO> = Creator()
    }
}
