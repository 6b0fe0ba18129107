/*
 * Groups a titled filter section, keyed by filterKey, with its option rows for transport in a
 * Parcel. The two strings come first, then the row count, then each row as written by its own
 * writeToParcel.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

data class ProductFilterListData(
    val title: String,
    val filterKey: String,
    val list: List<ProductFilterChildrenData>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFilterListData> {
            override fun createFromParcel(parcel: Parcel): ProductFilterListData {
                val title = parcel.readString()!!
                val filterKey = parcel.readString()!!
                val list = mutableListOf<ProductFilterChildrenData>()
                // listSize sets how many rows the loop reads. A value of 0 gives an empty list,
                // and 3 reads three rows one after another.
                val listSize = parcel.readInt()

                for (i in 0 until listSize) {
                    list.add(ProductFilterChildrenData.CREATOR.createFromParcel(parcel))
                }

                return ProductFilterListData(title, filterKey, list)
            }

            override fun newArray(size: Int): Array<ProductFilterListData?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        dest.writeString(this.filterKey)
        // The size has to come before the rows, because the reader has no other way to know where
        // the list ends.
        dest.writeInt(this.list.size)
        this.list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

}
