/*
 * Carries one product's JSON fields plus two client-side fields, purchaseQuantity and
 * currentGradientPrices, which have no @Json names, and parcels all of them by hand. writeToParcel
 * writes the values in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order, so the two methods must change together. The optional price item is preceded by an int
 * flag that says whether its contents follow.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.math.BigInteger

data class ProductInfo(
    @Json(name = "productImage")
    val productImage: String? = null,
    @Json(name = "productId")
    val productId: String? = null,
    @Json(name = "categoryId")
    var categoryId: String? = null,
    @Json(name = "minOrderUnit")
    val minOrderUnit: String? = null,
    @Json(name = "modelNumber")
    val modelNumber: String? = null,
    @Json(name = "minOrder")
    val minOrder: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    var purchaseQuantity: BigInteger = BigInteger("0"),
    var currentGradientPrices: GradientPricesItem? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productImage)
            writeString(productId)
            writeString(categoryId)
            writeString(minOrderUnit)
            writeString(modelNumber)
            writeString(minOrder)
            writeString(productName)
            // The BigInteger is stored through Java serialization, so the reader must use
            // readSerializable and cast the result.
            writeSerializable(purchaseQuantity)
            // Writing 0 means nothing follows, and writing 1 means the price item's fields follow;
            // createFromParcel checks this same int before it parses the item.
            if (currentGradientPrices == null)
                writeInt(0)
            else {
                writeInt(1)
                currentGradientPrices?.writeToParcel(this, flags)
            }
        }

    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            // Values are read in the order they were written, with nothing to check them. Because
            // the first seven fields are all strings, swapping two writeString calls would
            // silently swap those fields instead of failing.
            return ProductInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigInteger,
                if (parcel.readInt() == 0) null else GradientPricesItem.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
