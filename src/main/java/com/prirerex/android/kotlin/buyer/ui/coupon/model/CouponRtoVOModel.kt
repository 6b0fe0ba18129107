/*
 * Carries an end date, a start date and an optional coupon list, which can be read from JSON
 * through Moshi's generated adapter or Gson's field names and passed between Android components as
 * a Parcelable. The parcel constructor and writeToParcel must keep the same field order (endDate,
 * startDate, list), each field behind an int presence flag, or every later read is misaligned.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponRtoVOModel(
    @SerializedName("endDate") val endDate: Long? = null,
    @SerializedName("startDate") val startDate: Long? = null,
    @SerializedName("couponVOList") val couponVOList: ArrayList<CouponListDataModel>? = null
) : Parcelable {
    // Each value is preceded by a presence flag: 0 means null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<CouponListDataModel>(size).apply {
                // Each element is rebuilt by CouponListDataModel's own CREATOR, so it must read
                // exactly what its writeToParcel writes.
                repeat(size) { add(CouponListDataModel.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (endDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endDate)
        }
        if (startDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startDate)
        }
        if (couponVOList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes flag 1 then size 0, while null writes only 0, so the two stay
            // distinct after a round trip.
            parcel.writeInt(couponVOList.size)
            couponVOList.forEach { it.writeToParcel(parcel, flags) }
        }


    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponRtoVOModel> {
        override fun createFromParcel(parcel: Parcel): CouponRtoVOModel {
            return CouponRtoVOModel(parcel)
        }

        override fun newArray(size: Int): Array<CouponRtoVOModel?> {
            return arrayOfNulls(size)
        }
    }
}
