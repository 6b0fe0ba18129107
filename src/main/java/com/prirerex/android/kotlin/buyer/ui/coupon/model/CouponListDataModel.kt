package com.prirerex.android.kotlin.buyer.ui.coupon.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One coupon of a coupon list (my coupons, product detail, ready-to-order, place order). The server
 * fields come first; isAvailable, isSelected and isUserSelected are screen state set by the
 * place-order coupon picker.
 */
data class CouponListDataModel(
    @SerializedName("couponId") val couponId: String? = null,
    @SerializedName("userCouponId") val userCouponId: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("thresholdAmount") val thresholdAmount: String? = null,
    @SerializedName("couponValidStartDate") val couponValidStartDate: Long? = null,
    @SerializedName("couponValidEndDate") val couponValidEndDate: Long? = null,
    @SerializedName("issuedQty") val issuedQty: Int? = null,
    @SerializedName("receivedQty") val receivedQty: Int? = null,
    @SerializedName("userReceivedFlag") val userReceivedFlag: Boolean? = null,
    @SerializedName("productCanNotUseFlag") val productCanNotUseFlag: Boolean? = null,
    @SerializedName("productCanNotUseList") val productCanNotUseList: List<String> = emptyList(),
    @SerializedName("couponDes") val couponDes: String? = null,
) : Parcelable {

    var isAvailable: Boolean = false
    var isSelected: Boolean = false
    var isUserSelected: Boolean = false

    /** Every issued coupon has been received, so none is left to collect. */
    val isReceiveFinish: Boolean
        get() = (receivedQty ?: 0) >= (issuedQty ?: 0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponId)
        parcel.writeString(userCouponId)
        parcel.writeString(amount)
        parcel.writeString(thresholdAmount)
        parcel.writeValue(couponValidStartDate)
        parcel.writeValue(couponValidEndDate)
        parcel.writeValue(issuedQty)
        parcel.writeValue(receivedQty)
        parcel.writeValue(userReceivedFlag)
        parcel.writeValue(productCanNotUseFlag)
        parcel.writeStringList(productCanNotUseList)
        parcel.writeString(couponDes)
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isUserSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CouponListDataModel> {
        override fun createFromParcel(parcel: Parcel): CouponListDataModel {
            val loader = CouponListDataModel::class.java.classLoader
            return CouponListDataModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Long?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Int?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.createStringArrayList() ?: emptyList(),
                parcel.readString(),
            ).apply {
                isAvailable = parcel.readInt() != 0
                isSelected = parcel.readInt() != 0
                isUserSelected = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<CouponListDataModel?> = arrayOfNulls(size)
    }
}
