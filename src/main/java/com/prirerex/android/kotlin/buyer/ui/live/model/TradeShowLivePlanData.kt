/*
 * Carries a live plan's title and URL through a Parcel, written and read in that same order.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

data class TradeShowLivePlanData(
    val title: String,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<TradeShowLivePlanData> {
        override fun createFromParcel(parcel: Parcel): TradeShowLivePlanData {
            // Both reads use !!, so a parcel holding null for either string throws instead of
            // building the object.
            return TradeShowLivePlanData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TradeShowLivePlanData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * A static field that Android looks up to rebuild the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TradeShowLivePlanData> = Creator()
    }
}
