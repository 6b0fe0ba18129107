/*
 * Carries a hall and booth-number pair between Android components as a Parcelable. writeToParcel
 * writes the two strings in a fixed order, and Creator reads them back in that same order.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class HallBoothListParam(
    val tsHall: String,
    val tsBoothNumber: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tsHall)
        parcel.writeString(tsBoothNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HallBoothListParam> {
        override fun createFromParcel(parcel: Parcel): HallBoothListParam {
            // Reads the strings in the order writeToParcel wrote them. The non-null assertions
            // hold because both properties are non-null when written.
            return HallBoothListParam(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HallBoothListParam?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HallBoothListParam> = Creator()
    }
}
