/*
 * Holds one coupon and its campaign as read from JSON, through Gson's SerializedName names or a
 * Moshi generated adapter. Every constructor field is nullable, and the two isReceive checks treat
 * a missing number as 0. Flags for selection, availability and a local claimed count live in the
 * body, so a data class's equals, hashCode, copy and toString ignore them, and the parcel drops
 * them. writeToParcel and Creator must keep the same field order and the same null markers, or
 * fields shift on reading.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Moshi fills absent keys with the constructor defaults, so productCanNotUseFlag becomes false
 * rather than null.
 */
@JsonClass(generateAdapter = true)
data class CouponVOModel(
    @SerializedName("maxCouponPerBuyer")
    val maxCouponPerBuyer: Int? = null,
    @SerializedName("issuedQty")
    val issuedQty: Int? = null,
    @SerializedName("couponName")
    val couponName: String? = null,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("productCanNotUseFlag")
    val productCanNotUseFlag: Boolean? = false,
    @SerializedName("productCanNotUseList")
    val productCanNotUseList: MutableList<String>? = null,
    @SerializedName("campaignEndDate")
    val campaignEndDate: Long? = null,
    @SerializedName("thresholdAmount")
    val thresholdAmount: String? = null,
    @SerializedName("campaignDesc")
    val campaignDesc: String? = null,
    @SerializedName("totalApplyQty")
    val totalApplyQty: Int? = null,


    @SerializedName("campaignId")
    val campaignId: String? = null,
    @SerializedName("couponEndDate")
    val couponEndDate: Long? = null,
    @SerializedName("userCouponId")
    val userCouponId: String? = null,
    @SerializedName("couponId")
    val couponId: String? = null,
    @SerializedName("userApplyQty")
    val userApplyQty: Int? = null,
    @SerializedName("couponStartDate")
    val couponStartDate: Long? = null,
    @SerializedName("campaignName")
    val campaignName: String? = null,
    @SerializedName("campaignStartDate")
    val campaignStartDate: Long? = null,
    ) :Parcelable {
    /**
     * Local claimed count that isReceive uses when the server's userApplyQty is null or 0; it is
     * not parceled, so it resets to 0 after a parcel round trip.
     */
    private var _userApplyQty: Int = 0
    var isSelected: Boolean = false // 是否被选中
    var isAvailable: Boolean = false // 是否可用

    fun get_userApplyQty(): Int {
        return _userApplyQty
    }

    fun set_userApplyQty(value: Int) {
        _userApplyQty = value
    }

    /**
     * 当前用户是否已经领取过该优惠券
     */
    fun isReceive(): Boolean {
        // The server count wins unless it is null or 0. Example: userApplyQty null, _userApplyQty
        // 1, maxCouponPerBuyer 1 gives 1 >= 1, so true. A null maxCouponPerBuyer becomes 0, so the
        // result is then true for any count.
        return (if (userApplyQty == null || userApplyQty == 0) _userApplyQty else userApplyQty ?: 0) >= (maxCouponPerBuyer ?: 0)
    }

    /**
     * 是否已经领完，已领数量是否大于等于可领数量
     */
    fun isReceiveFinish(): Boolean{
        // Example: totalApplyQty 100 and issuedQty 100 gives true; if both are null, 0 >= 0 also
        // gives true.
        return (totalApplyQty ?: 0) >= (issuedQty ?: 0)
    }

    /**
     * No file descriptors or other special objects are written.
     */
    override fun describeContents() = 0

    // Nullable values are written as a 0/1 presence marker followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (maxCouponPerBuyer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxCouponPerBuyer)
        }
        if (issuedQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(issuedQty)
        }
        parcel.writeString(couponName)
        parcel.writeString(amount)
        if (productCanNotUseFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 or 0, after its marker; the Creator turns any
            // nonzero value back into true.
            parcel.writeInt(if (productCanNotUseFlag) 1 else 0)
        }
        // Parcel's list writer records a null list itself, so no marker is written here;
        // createStringArrayList reads it back as null.
        parcel.writeStringList(productCanNotUseList)
        if (campaignEndDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(campaignEndDate)
        }
        parcel.writeString(thresholdAmount)
        parcel.writeString(campaignDesc)
        if (totalApplyQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalApplyQty)
        }
        parcel.writeString(campaignId)
        if (couponEndDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(couponEndDate)
        }
        parcel.writeString(userCouponId)
        parcel.writeString(couponId)
        if (userApplyQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userApplyQty)
        }
        if (couponStartDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(couponStartDate)
        }
        parcel.writeString(campaignName)
        if (campaignStartDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(campaignStartDate)
        }
    }

    class Creator : Parcelable.Creator<CouponVOModel> {
        override fun createFromParcel(parcel: Parcel): CouponVOModel {
            // Arguments are positional, so they follow the constructor's parameter order, which
            // matches the write order. Each nullable field reads its marker first and reads the
            // value only when the marker is nonzero.
            return CouponVOModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong())
        }

        /**
         * The platform uses this to build typed arrays when a parcel holds a list of coupons.
         */
        override fun newArray(size: Int): Array<CouponVOModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, the name Android looks up by reflection
         * when it rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CouponVOModel> = Creator()
    }
}
