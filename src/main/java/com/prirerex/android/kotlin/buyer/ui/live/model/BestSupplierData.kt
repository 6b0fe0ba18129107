/*
 * Carries a supplier's favourite flag, contact and profile records, product list, description and
 * id across Android components by flattening them into a Parcel. writeToParcel and the Parcel
 * constructor must visit the fields in the same order with the same flag layout, because the
 * reader has no field names to go by. CREATOR is what the platform calls to rebuild an instance.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

data class BestSupplierData(
    var favorite: Boolean? = false,
    var mainAccountInfo: SupplierContactInfoData? = null,
    var supplierInfo: SupplierInfoData? = null,
    var productList: List<LiveSupplierProductList>? = null,
    var supplierDesc: String? = "",
    var supplierId: String? = ""
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else SupplierContactInfoData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SupplierInfoData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            LiveSupplierProductList.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null; a true
        // favourite writes 1 then 1, and null writes only 0.
        val favorite = favorite
        if (favorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favorite) 1 else 0)
        }
        val mainAccountInfo = mainAccountInfo
        if (mainAccountInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainAccountInfo.writeToParcel(parcel, flags)
        }
        val supplierInfo = supplierInfo
        if (supplierInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            supplierInfo.writeToParcel(parcel, flags)
        }
        val productList = productList
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Two products write 1, 2, then both bodies; an empty list writes 1, 0.
            parcel.writeInt(productList.size)
            for (product in productList) {
                product.writeToParcel(parcel, flags)
            }
        }
        // Strings carry no presence flag here, since Parcel's writeString and readString encode
        // null themselves.
        parcel.writeString(supplierDesc)
        parcel.writeString(supplierId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BestSupplierData> {
        override fun createFromParcel(parcel: Parcel): BestSupplierData {
            return BestSupplierData(parcel)
        }

        override fun newArray(size: Int): Array<BestSupplierData?> {
            return arrayOfNulls(size)
        }
    }
}
