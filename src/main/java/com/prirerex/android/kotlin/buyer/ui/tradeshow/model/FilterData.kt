/*
 * Holds the two filter groups of an exhibitor search and parcels them by hand, writing and reading
 * both parts in one fixed order.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FilterData(
    val verifiedBusinessType: VerifiedBusinessType,
    val supplierLocation: SupplierLocation,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads the business type first.
        verifiedBusinessType.writeToParcel(out, flags)
        supplierLocation.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            // Each part is rebuilt by its own type's creator.
            return FilterData(
                parcelableCreator<VerifiedBusinessType>().createFromParcel(parcel),
                SupplierLocation.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds a parcelable's creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FilterData> = Creator()
    }
}
