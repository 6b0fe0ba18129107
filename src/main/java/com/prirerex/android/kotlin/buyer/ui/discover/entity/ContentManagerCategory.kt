/*
 * Describes a named, typed content category that can hold child categories to any depth, and
 * passes it between Android components through hand-written Parcelable code. writeToParcel and
 * CREATOR.createFromParcel must handle the same sequence: name, type, a null flag, then a child
 * count and each child in turn.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentManagerCategory(
    val categoryName: String,
    val type: String,
    val children: List<ContentManagerCategory>? = emptyList()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryName)
        dest.writeString(type)
        // For a category with two leaf children the layout is name, type, 1, 2, then for each
        // child name, type, 1, 0, since the default emptyList is written as non-null with size 0.
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(children.size)
            children.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentManagerCategory> = object :
            Parcelable.Creator<ContentManagerCategory> {
            override fun createFromParcel(parcel: Parcel): ContentManagerCategory {
                return ContentManagerCategory(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    // a 0 flag marks a null children list
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        ArrayList<ContentManagerCategory>().apply {
                            repeat(parcel.readInt()) {
                                // Reading recurses the same way writing did, so an empty list
                                // comes back as an empty ArrayList and null stays null.
                                val category = createFromParcel(parcel)
                                add(category)
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ContentManagerCategory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
