/*
 * Holds one supplier's group of cart products parsed from JSON, with serialized names for Gson and
 * a generated Moshi adapter, and lets it travel through an Android Parcel. The parcel constructor
 * must read fields in exactly the order writeToParcel writes them, with an int marker of 0
 * standing for a null list or tracking object. The local flags stay outside the parcel, so a
 * rebuilt copy starts optional, unselected and collapsed.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ShoppingCartResp(

    @SerializedName("supplierName")
    val supplierName: String = "",

    @SerializedName("supplierId")
    val supplierId: String = "",

    @SerializedName("couponFlag")
    val couponFlag: String = "",

    @SerializedName("maxProductAmountPerOrder")
    val maxProductAmountPerOrder: BigDecimal? = null,

    @SerializedName("productList")
    val productList: MutableList<ShoppingCartProductListItem>?,

    @SerializedName("orderTrackingVO")
    val orderTrackingVO: OrderTrackingVO? = null

) : Parcelable {

    // Local "y"/"n" state flags, not part of the parcel
    private var _isOptional: String = "y"
    private var _isSelected: String = "n"
    //是否显示更多
    private var _isShowViewMore: String = "n"

    fun setOptional(isOptional: Boolean) {
        _isOptional = if (isOptional) "y" else "n"
    }

    fun setSelected(isSelected: Boolean) {
        _isSelected = if (isSelected) "y" else "n"
    }

    /**
     * Passing true stores "y", which isShowViewMore then reports as true.
     */
    fun setShowViewMore(isShowLess: Boolean) {
        _isShowViewMore = if (isShowLess) "y" else "n"
    }

    /**
     * Only "y" in any letter case counts; the empty default and any other value give false.
     */
    fun isCouponFlag(): Boolean {
        return "y".equals(couponFlag, true)
    }

    fun isOptional(): Boolean {
        return "y".equals(_isOptional, true)
    }

    fun isSelected(): Boolean {
        return "y".equals(_isSelected, true)
    }

    fun isShowViewMore(): Boolean {
        return "y".equals(_isShowViewMore, true)
    }

    /**
     * Needs at least four products, so a null list or one of three or fewer gives false.
     */
    fun checkShowViewMore(): Boolean{
        return (productList != null && productList.size > 3)
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal?,
        parcel.run {
            // A marker of 1 is followed by the count and then each item, so a two-item list reads
            // 1, 2, item, item.
            if(readInt() == 0) null
            else MutableList(readInt()) { ShoppingCartProductListItem.CREATOR.createFromParcel(parcel) }
        },
        parcel.run {
            if (readInt() == 0) null
            else OrderTrackingVO.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(supplierName)
        writeString(supplierId)
        writeString(couponFlag)
        writeSerializable(maxProductAmountPerOrder)
        if (productList == null) writeInt(0)
        else {
            writeInt(1);writeInt(productList.size)
            productList.forEach { it.writeToParcel(parcel, flags) }
        }
        if (orderTrackingVO == null) writeInt(0)
        else {
            writeInt(1)
            orderTrackingVO.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShoppingCartResp> {
        override fun createFromParcel(parcel: Parcel) = ShoppingCartResp(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ShoppingCartResp>(size)
    }
}
