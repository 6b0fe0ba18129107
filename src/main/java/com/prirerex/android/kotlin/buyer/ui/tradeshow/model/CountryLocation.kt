package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * A country in the supplier location filter, with its sub-locations as children.
 */
data class CountryLocation(
    val label: String,
    val value: String,
    val productNum: String,
    var selectStatus: Boolean = false,
    val children: ArrayList<BusinessType> = ArrayList()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CountryLocation> {
        override fun createFromParcel(source: Parcel): CountryLocation {
            return CountryLocation(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                ArrayList<BusinessType>().apply {
                    for (i in 0 until source.readInt()) {
                        add(parcelableCreator<BusinessType>().createFromParcel(source))
                    }
                })
        }

        override fun newArray(size: Int): Array<CountryLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(value)
        dest.writeString(productNum)
        dest.writeInt(if (selectStatus) 1 else 0)
        dest.writeInt(children.size)
        for (child in children) {
            child.writeToParcel(dest, flags)
        }
    }
}
