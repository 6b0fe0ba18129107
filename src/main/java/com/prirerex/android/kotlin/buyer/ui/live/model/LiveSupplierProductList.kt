/*
 * Carries one product row from a supplier's live listing and makes it Parcelable. All seven fields
 * are nullable strings, so writeToParcel writes each one with writeString, which records nulls
 * itself. Creator reads them back with readString in the same order, and CREATOR publishes that
 * Creator to the platform.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

data class LiveSupplierProductList(
    val productId: String?,
    val productName: String?,
    val modelNumber: String?,
    val imageUrl: String?,
    val supplierId: String?,
    val priceText: String?,
    val moqText: String?
) : Parcelable {

    /**
     * The write order is the layout. Swapping two lines here without swapping them in
     * createFromParcel silently exchanges those values, because every field is a string and
     * nothing fails.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(modelNumber)
        parcel.writeString(imageUrl)
        parcel.writeString(supplierId)
        parcel.writeString(priceText)
        parcel.writeString(moqText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LiveSupplierProductList> {
        override fun createFromParcel(parcel: Parcel): LiveSupplierProductList {
            // Arguments evaluate left to right, so each readString lines up with the matching
            // writeString.
            return LiveSupplierProductList(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveSupplierProductList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveSupplierProductList> = Creator()
    }
}
