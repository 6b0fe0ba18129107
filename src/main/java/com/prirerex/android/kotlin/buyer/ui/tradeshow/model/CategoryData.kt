package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A product category in the product map filter: name, id and the number of products in it.
 */
data class CategoryData(
    val categoryName: String,
    val id: String,
    val productNum: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryData> {
            override fun createFromParcel(source: Parcel): CategoryData {
                return CategoryData(source.readString()!!, source.readString()!!, source.readInt())
            }

            override fun newArray(size: Int): Array<CategoryData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(id)
        dest.writeInt(productNum)
    }
}
