/*
 * Models one order line: its price tiers, a quantity string and the nested product info. The
 * parcel holds a presence flag, then the tier count and each tier, then qty, then a presence flag
 * and the product info. createFromParcel reads the same sequence back. Nested objects go through
 * their own writeToParcel and CREATOR, so no class names are stored and both sides must agree
 * exactly.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ProductListItem(
    @Json(name = "gradientPrices")
    val gradientPrices: List<GradientPricesItem>? = null,
    @Json(name = "qty")
    val qty: String? = null,
    @Json(name = "productInfo")
    val productInfo: ProductInfo? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            if (gradientPrices == null)
                writeInt(0)
            else {
                writeInt(1)
                // For example, two tiers are written as 1, then 2, then each tier's fields in list
                // order.
                writeInt(gradientPrices.size)
                gradientPrices.forEach { it.writeToParcel(this, flags) }
            }
            writeString(qty)
            if (productInfo == null)
                writeInt(0)
            else {
                writeInt(1)
                productInfo.writeToParcel(this, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductListItem> {
        override fun createFromParcel(parcel: Parcel): ProductListItem {
            return ProductListItem(
                if (parcel.readInt() == 0) null else {
                    // list is written as its size followed by each item
                    val size = parcel.readInt()
                    // Giving the list the count that was written avoids resizing it while the
                    // tiers are read.
                    val list = ArrayList<GradientPricesItem>(size)
                    for (i in 0 until size) {
                        list.add(GradientPricesItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProductInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ProductListItem?> {
            return arrayOfNulls(size)
        }
    }
}
