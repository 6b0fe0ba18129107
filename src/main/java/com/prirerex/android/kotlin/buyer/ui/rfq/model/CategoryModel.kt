/*
 * Models one node in a category tree that Gson fills from JSON, with an optional child list and an
 * optional parent, and that can be passed through a Parcel. writeToParcel writes nested categories
 * by calling their own writeToParcel. The private constructor rebuilds them through CREATOR,
 * reading each value in the exact order it was written. isSelected is state held outside the
 * constructor.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Because isSelected is declared in the class body, it is not part of equals, hashCode, copy or
 * the parcel, so an unparceled copy always starts unselected.
 */
data class CategoryModel(@SerializedName(value = "categoryLevel") val categoryLevel: Int = 0,
                         @SerializedName(value = "categoryImageUrl") val categoryImageUrl: String? = null,
                         @SerializedName(value = "childCategoryList") val childCategoryList: List<CategoryModel>? = null,
                         @SerializedName(value = "parentCategory") val parentCategory: CategoryModel? = null,
                         @SerializedName(value = "categoryName") val categoryName: String? = null,
                         @SerializedName(value = "categoryId") val categoryId: String? = null,
                         @SerializedName(value = "parentId") val parentId: String? = null,
                         @SerializedName(value = "l1CategoryId") val l1CategoryId: String? = null
) : Parcelable {
    /**
     * 是否选中。
     */
    var isSelected: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryModel> = object : Parcelable.Creator<CategoryModel> {
            override fun createFromParcel(source: Parcel): CategoryModel {
                return CategoryModel(source)
            }

            override fun newArray(size: Int): Array<CategoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            // presence flag, then item count, then the items
            if (parcel.readInt() == 0) null else {
                val count = parcel.readInt()
                ArrayList<CategoryModel>(count).apply {
                    repeat(count) { add(CREATOR.createFromParcel(parcel)) }
                }
            },
            if (parcel.readInt() != 0) CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(categoryLevel)
        dest.writeString(categoryImageUrl)
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader keeps null
        // and empty apart; for two children the stream holds 1, 2, then both children's full
        // records.
        if (childCategoryList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childCategoryList.size)
            childCategoryList.forEach { it.writeToParcel(dest, flags) }
        }
        // The parent is written inline after the same 0/1 flag, which matches the reader's readInt
        // check before CREATOR.createFromParcel.
        if (parentCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentCategory.writeToParcel(dest, flags)
        }
        dest.writeString(categoryName)
        dest.writeString(categoryId)
        dest.writeString(parentId)
        dest.writeString(l1CategoryId)
    }
}
