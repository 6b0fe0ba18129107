/*
 * Holds an order's product list, supplier identity, currency, an optional shipping address, a
 * per-order amount cap and optional tracking data, and writes itself to an Android Parcel by hand.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order, because a
 * Parcel stores no field names. The product list is preceded by its size, and each nullable object
 * by an int presence flag.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import kotlinx.parcelize.parcelableCreator
import android.os.Parcelable

import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import com.prirerex.android.kotlin.buyer.ui.order.model.TrackingVO

import java.math.BigDecimal

data class StartOrderInfoEntity(
    var productList : List<ProductListItem> = listOf(),
    var supplierId: String = "",
    var supplierUserId:String = "",
    var supplierName: String = "",
    var currencyUnit: String = "",
    var isFromShoppingCard: Boolean = false,
    var shippingAddress: ShippingAddress? = null,
    var maxAmountPerOrder: BigDecimal = BigDecimal.valueOf(0L),
    var trackingVO: TrackingVO? = null,
) : Parcelable {
    // Not part of the constructor, so it is neither parcelled nor compared
    var isCouponFlag: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is: the product count and each item, four strings, the shopping-card flag as
     * 1 or 0, the address with its flag, the amount, and the tracking data with its flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productList.size)
        productList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(supplierId)
        parcel.writeString(supplierUserId)
        parcel.writeString(supplierName)
        parcel.writeString(currencyUnit)
        parcel.writeInt(if (isFromShoppingCard) 1 else 0)
        // A 0 means no address bytes follow; a 1 means the address's own fields come next.
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shippingAddress?.writeToParcel(parcel, flags)
        }
        // The value is stored as a Serializable, which keeps the BigDecimal's exact digits and
        // scale, and createFromParcel casts it back.
        parcel.writeSerializable(maxAmountPerOrder)
        if (trackingVO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            trackingVO?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StartOrderInfoEntity> {
        override fun createFromParcel(parcel: Parcel): StartOrderInfoEntity {
            val productList = listOf<ProductListItem>().toMutableList()
            val productListSize = parcel.readInt()
            // A size of 0 leaves the list empty, and each item reads its own fields from the
            // parcel in turn.
            for (i in 0 until productListSize) {
                productList.add(ProductListItem.CREATOR.createFromParcel(parcel))
            }
            val supplierId = parcel.readString()
            val supplierUserId = parcel.readString()
            val supplierName = parcel.readString()
            val currencyUnit = parcel.readString()
            val isFromShoppingCard = parcel.readInt() != 0
            val shippingAddress = if (parcel.readInt() == 0) null else parcelableCreator<ShippingAddress>().createFromParcel(parcel)
            val maxAmountPerOrder = parcel.readSerializable() as BigDecimal
            val trackingVO = if (parcel.readInt() == 0) null else TrackingVO.CREATOR.createFromParcel(parcel)
            // !! throws if a string reads back as null, which writeToParcel never produces because
            // those properties are non-null.
            return StartOrderInfoEntity(
                productList, supplierId!!, supplierUserId!!,
                supplierName!!, currencyUnit!!,
                isFromShoppingCard, shippingAddress, maxAmountPerOrder,
                trackingVO
            )
        }

        override fun newArray(size: Int): Array<StartOrderInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
