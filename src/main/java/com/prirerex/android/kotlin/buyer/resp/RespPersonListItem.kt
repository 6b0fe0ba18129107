/*
 * Person entry (name, phone country code, phone number) that Moshi parses from JSON and Android
 * can pass between components as a Parcelable.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespPersonListItem(
        @Json(name = "respPersonName")
        val respPersonName: String? = null,
        @Json(name = "telCountryCode")
        val telCountryCode: String? = null,
        @Json(name = "telNum")
        val telNum: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        // Zero, since no file descriptors are written.
        return 0
    }

    /**
     * Order matters: createFromParcel reads the strings back in this exact order, so both must
     * change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(respPersonName)
        dest.writeString(telCountryCode)
        dest.writeString(telNum)
    }

    companion object CREATOR : Parcelable.Creator<RespPersonListItem> {
        /**
         * readString may return null, which the nullable fields accept.
         */
        override fun createFromParcel(parcel: Parcel): RespPersonListItem {
            return RespPersonListItem(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RespPersonListItem?> {
            return arrayOfNulls(size)
        }
    }

}
