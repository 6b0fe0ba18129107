/*
 * Holds one coupon's detail fields and lets them be passed between Android components as a
 * Parcelable. writeToParcel writes every field in declaration order, and the CREATOR companion
 * reads them back in that same order. The two lists must change together, because one mismatch
 * shifts every later read. Booleans travel as ints, and the nullable userReceivedFlag is preceded
 * by a presence marker.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.model

import android.os.Parcel
import android.os.Parcelable

data class CouponDetailRtoData(
    val amount: String,
    val couponDes: String,
    val couponDisplayEndDate: Long,
    val couponDisplayStartDate: Long,
    val couponId: Int,
    val couponName: String,
    val couponValidEndDate: Long,
    val couponValidStartDate: Long,
    val creatDate: Long,
    val issuedQty: Int,
    val maxCouponPerBuyer: Int,
    val productCanNotUseFlag: Boolean,
    val productCanNotUseList: List<String>,
    val receivedQty: Int,
    val thresholdAmount: String,
    val userCouponId: Int,
    val userReceivedFlag: Boolean?
) :Parcelable{
    companion object CREATOR : Parcelable.Creator<CouponDetailRtoData> {
        override fun createFromParcel(parcel: Parcel): CouponDetailRtoData {
            // Each read takes the next value written by writeToParcel, so the order of these
            // arguments mirrors it one for one. readString()!! throws if a null was written for a
            // string field.
            return CouponDetailRtoData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.createStringArrayList() as List<String>,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                // a presence marker precedes the nullable flag's value
                parcel.readInt().let {
                    // A marker of 0 means the flag was null and no value follows, so nothing more
                    // is read. Any other marker means a second int carries the flag itself.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()!=0
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CouponDetailRtoData?> {
            // Parcelable.Creator needs this array form, and every slot starts as null.
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(couponDes)
        parcel.writeLong(couponDisplayEndDate)
        parcel.writeLong(couponDisplayStartDate)
        parcel.writeInt(couponId)
        parcel.writeString(couponName)
        parcel.writeLong(couponValidEndDate)
        parcel.writeLong(couponValidStartDate)
        parcel.writeLong(creatDate)
        parcel.writeInt(issuedQty)
        parcel.writeInt(maxCouponPerBuyer)
        parcel.writeInt(if (productCanNotUseFlag)1 else 0)
        parcel.writeStringList(productCanNotUseList)
        parcel.writeInt(receivedQty)
        parcel.writeString(thresholdAmount)
        parcel.writeInt(userCouponId)
        // Example: null writes only 0, false writes 1 then 0, and true writes 1 then 1. This
        // matches the marker check in createFromParcel.
        if (userReceivedFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (userReceivedFlag) 1 else 0)
        }
    }
}
