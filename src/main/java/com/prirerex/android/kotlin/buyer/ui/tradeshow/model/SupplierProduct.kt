/*
 * Holds one product's detail link, id and primary image, and parcels them as a string, a long and
 * a string. createFromParcel reads them in that same order and asserts that both strings are
 * non-null, matching the non-null properties.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

data class SupplierProduct(
    val productDetailUrl: String,
    val productId: Long,
    val productPrimaryImage: String

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SupplierProduct> {
        override fun createFromParcel(source: Parcel): SupplierProduct {
            return SupplierProduct(source.readString()!!, source.readLong(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<SupplierProduct?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productDetailUrl)
        dest.writeLong(productId)
        dest.writeString(productPrimaryImage)
    }
}
