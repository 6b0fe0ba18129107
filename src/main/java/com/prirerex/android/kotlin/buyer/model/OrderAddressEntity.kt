/*
 * Holds a recipient's address and phone parts, decoded from JSON by a Moshi-generated adapter and
 * passed between Android components as a Parcelable. writeToParcel writes the eleven fields in
 * constructor order, and Creator reads them back by position, so the two orders must stay matched.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderAddressEntity(
    val recipientName: String? = "",
    val telCountryCode: String? = "",
    val telNum: String? = "",
    val telAreaCode: String? = "",
    val addr1: String? = "",
    val addr2: String? = "",
    val city: String? = "",
    val stateDesc: String? = "",
    val zipCode: String? = "",
    val region: String? = "",
    val countryCode: String? = ""
) : Parcelable {

    /**
     * A null field is written as a null string and read back as null, not as the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientName)
        parcel.writeString(telCountryCode)
        parcel.writeString(telNum)
        parcel.writeString(telAreaCode)
        parcel.writeString(addr1)
        parcel.writeString(addr2)
        parcel.writeString(city)
        parcel.writeString(stateDesc)
        parcel.writeString(zipCode)
        parcel.writeString(region)
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrderAddressEntity> {
        override fun createFromParcel(parcel: Parcel): OrderAddressEntity {
            // Each readString fills the next constructor argument, so a new field needs a write
            // and a read at the same position.
            return OrderAddressEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderAddressEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderAddressEntity> = Creator()
    }
}
