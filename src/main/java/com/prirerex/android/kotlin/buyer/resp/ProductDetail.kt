/*
 * Carries a product's detail URL, id and primary image through an Android Parcel with a
 * hand-written Parcelable.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class ProductDetail(
    val productDetailUrl: String,
    val productId: String,
    val productPrimaryImage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productDetailUrl)
        parcel.writeString(productId)
        parcel.writeString(productPrimaryImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail {
            // Reads fields in the order writeToParcel wrote them; a null read throws
            // NullPointerException.
            return ProductDetail(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = Creator()
    }
}
