/*
 * Holds one price tier (start, end, price) that Moshi parses and that Parcelable can pass between
 * Android components.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceQuantityRange(

    @Json(name = "end")  val end: String?,

    @Json(name = "price")  val price: String?,

    @Json(name = "start")  val start: String?
):Parcelable
{
    // Kept outside the constructor, so it is not parcelled, not in equals or copy, and is false
    // again after a parcel round trip.
    var isSelected: Boolean = false
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order end, price, start must match the read order in createFromParcel, which
        // follows the constructor order.
        parcel.writeString(end)
        parcel.writeString(price)
        parcel.writeString(start)
    }
    companion object CREATOR : Parcelable.Creator<PriceQuantityRange> {
        override fun createFromParcel(parcel: Parcel): PriceQuantityRange {
            return PriceQuantityRange(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceQuantityRange?> {
            return arrayOfNulls(size)
        }
    }
}
