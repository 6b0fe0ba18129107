/*
 * Holds one product category: its image URLs, level, ancestor and parent ids, and product image
 * list. It also flattens itself into an Android Parcel and rebuilds from one. writeToParcel and
 * Creator.createFromParcel must read and write the same fields in the same order with matching
 * types, or every later field is misread. The static CREATOR field is what the Parcelable
 * machinery looks up to rebuild instances.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProductCategoryData(
    val categoryId: Int,
    val categoryImageUrl: String,
    val categoryNormalImageUrl: String,
    val categorySelectedImageUrl: String,
    val categoryLevel: Int,
    val categoryName: String,
    val l1CategoryId: Int,
    val l2CategoryId: Int,
    val parentId: Int,
    val productImageList: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryImageUrl)
        parcel.writeString(categoryNormalImageUrl)
        parcel.writeString(categorySelectedImageUrl)
        parcel.writeInt(categoryLevel)
        parcel.writeString(categoryName)
        parcel.writeInt(l1CategoryId)
        parcel.writeInt(l2CategoryId)
        parcel.writeInt(parentId)
        parcel.writeStringList(productImageList)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductCategoryData> {
        // Fields are read back in the order writeToParcel wrote them
        override fun createFromParcel(parcel: Parcel): ProductCategoryData {
            return ProductCategoryData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ProductCategoryData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCategoryData> = Creator()
    }

}
