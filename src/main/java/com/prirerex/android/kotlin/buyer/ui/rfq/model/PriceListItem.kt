/*
 * Holds one quantity-and-price row that Gson fills from JSON, and parcels it as three strings.
 * writeToParcel emits quantity, quotationId and price in that order, and the private constructor
 * reads them back by position, so both sides must list the fields identically.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PriceListItem(@SerializedName(value = "quantity") val quantity: String? = null,
                         @SerializedName(value = "quotationId") val quotationId: String? = null,
                         @SerializedName(value = "price") val price: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceListItem> = object : Parcelable.Creator<PriceListItem> {
            override fun createFromParcel(source: Parcel): PriceListItem = PriceListItem(source)
            override fun newArray(size: Int): Array<PriceListItem?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun describeContents(): Int = 0

    /**
     * writeString accepts null, so missing values come back as null after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(quantity)
        dest.writeString(quotationId)
        dest.writeString(price)
    }
}
