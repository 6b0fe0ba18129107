/*
 * Carries one selectable filter option (label, value, product count and two flags) across a
 * Parcel. The mutable selectStatus is written too, so a selection survives the trip.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

data class ProductFilterChildrenData(
    val label: String,
    val value: String,
    val productNum: String,
    val isChildren: Boolean = false,
    var selectStatus: Boolean = false,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFilterChildrenData> {
            override fun createFromParcel(source: Parcel): ProductFilterChildrenData {
                return ProductFilterChildrenData(
                    label = source.readString()!!,
                    value = source.readString()!!,
                    productNum = source.readString()!!,
                    isChildren = source.readInt() != 0,
                    selectStatus = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ProductFilterChildrenData?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.label)
        dest.writeString(this.value)
        dest.writeString(this.productNum)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (this.isChildren) 1 else 0)
        dest.writeInt(if (this.selectStatus) 1 else 0)
    }
}
