/*
 * Holds one price tier (unit, quantity bounds and price, all nullable strings), which Moshi fills
 * from JSON by the @Json names and which can be passed through an Android Parcel. writeToParcel
 * and Creator must handle the four fields in the same order.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GradientPricesItem(
    @Json(name="unit")
    val unit: String? = null,
    @Json(name="minQuantity")
    val minQuantity: String? = null,
    @Json(name="maxQuantity")
    val maxQuantity: String? = null,
    @Json(name="price")
    val price: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(unit)
            writeString(minQuantity)
            writeString(maxQuantity)
            writeString(price)
        }
    }

    class Creator : Parcelable.Creator<GradientPricesItem> {
        override fun createFromParcel(parcel: Parcel): GradientPricesItem {
            return with(parcel) {
                // Reads the fields in the order writeToParcel wrote them, so reordering either
                // side silently swaps values.
                return@with GradientPricesItem(readString(),readString(),readString(),readString())
            }
        }

        override fun newArray(size: Int): Array<GradientPricesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GradientPricesItem> = Creator()
    }
}
