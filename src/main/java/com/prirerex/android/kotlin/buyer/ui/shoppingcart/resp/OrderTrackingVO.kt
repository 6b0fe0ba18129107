/*
 * Holds one order's tracking fields as read from JSON by Gson, and lets them pass through an
 * Android Parcel. writeToParcel writes the fields in constructor order, and the nested Creator
 * rebuilds an instance by reading them back in that same order. The companion exposes that Creator
 * as CREATOR.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderTrackingVO(

    @SerializedName("supplierId")
    val supplierId: String = "",
    @SerializedName("coupon")
    val coupon: String = "",
    @SerializedName("orderStatus")
    val orderStatus: String = "",
    @SerializedName("isCartOrder")
    val isCartOrder: String = "",
    @SerializedName("orderUpdateDate")
    val orderUpdateDate: String = "",
    @SerializedName("supplierDiscount")
    val supplierDiscount: String = "",
    @SerializedName("orderAmount" )
    val orderAmount: String="",
    @SerializedName("totalQuantity")
    val totalQuantity: String="",
    @SerializedName("productCost")
    val productCost: String="",
    @SerializedName("shippingFee" )
    val shippingFee: String="",
    @SerializedName("sampleOrderFlag")
    val sampleOrderFlag: String="",
    @SerializedName("deliveryCountry")
    val deliveryCountry: String="",
    @SerializedName("maxContractLevel")
    val maxContractLevel: Int=0,
    @SerializedName("supplierType")
    val supplierType: String="",
    @SerializedName("currencyCode")
    val currencyCode: String=""
):Parcelable{
    /**
     * Zero means nothing special, such as a file descriptor, is written.
     */
    override fun describeContents(): Int =0

    /**
     * This order is the contract with createFromParcel: moving, adding or removing a write without
     * the matching read shifts every field after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(supplierId)
       parcel.writeString(coupon)
       parcel.writeString(orderStatus)
       parcel.writeString(isCartOrder)
       parcel.writeString(orderUpdateDate)
       parcel.writeString(supplierDiscount)
       parcel.writeString(orderAmount)
       parcel.writeString(totalQuantity)
       parcel.writeString(productCost)
       parcel.writeString(shippingFee)
       parcel.writeString(sampleOrderFlag)
       parcel.writeString(deliveryCountry)
       // This is the only Int field, so it uses writeInt and must pair with readInt at the same
       // position.
       parcel.writeInt(maxContractLevel)
       parcel.writeString(supplierType)
       parcel.writeString(currencyCode)
    }

    class Creator: Parcelable.Creator<OrderTrackingVO>{
        override fun createFromParcel(parcel: Parcel): OrderTrackingVO {
          // The arguments are positional, so this sequence must mirror writeToParcel; each !!
          // throws if a string slot reads back null.
          return OrderTrackingVO(
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readString()!!,
              parcel.readInt(),
              parcel.readString()!!,
              parcel.readString()!!
          )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<OrderTrackingVO?> = arrayOfNulls(size)

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTrackingVO> = Creator()
    }
}
