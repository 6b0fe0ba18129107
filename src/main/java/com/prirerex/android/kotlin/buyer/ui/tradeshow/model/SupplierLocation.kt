/*
 * Holds a titled group of country locations under a filter key. It is parcelled as the title, the
 * key, the list size and then each CountryLocation, and it is read back in that same order.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

data class SupplierLocation(val title: String, val filterKey: String, val list: ArrayList<CountryLocation>) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<SupplierLocation> {
        override fun createFromParcel(source: Parcel): SupplierLocation {
            return SupplierLocation(
                source.readString()!!,
                source.readString()!!,
                ArrayList<CountryLocation>().apply {
                    for (i in 0 until source.readInt()) {
                        add(CountryLocation.createFromParcel(source))
                    }
                })
        }

        override fun newArray(size: Int): Array<SupplierLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(filterKey)
        // No null marker is needed because list is non-null, and an empty list writes only a 0
        // count.
        dest.writeInt(list.size)
        for (location in list) {
            location.writeToParcel(dest, flags)
        }
    }

}
