/*
 * Holds a record of eight nullable strings that a Moshi-generated adapter decodes from JSON and
 * that Android passes between components as a Parcelable. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back positionally in that same order, so the two lists
 * must change together. isSelected sits outside the constructor and comes back false after
 * unparceling.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnitModel(
    @Json(name = "groupName") val groupName: String? = null,
    @Json(name = "i18nKey") val i18nKey: String? = null,
    @Json(name = "i18nValue") val i18nValue: String? = null,
    @Json(name = "i18nValueZh") val i18nValueZh: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "keyid") val keyid: String? = null,
    @Json(name = "langCode") val langCode: String? = null,
    @Json(name = "parentKeyid") val parentKeyid: String? = null,
) : Parcelable {

    // UI selection state; not part of equality, copy or parceling
    var isSelected: Boolean = false

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is the contract: swapping two writes silently swaps those fields on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(i18nKey)
        parcel.writeString(i18nValue)
        parcel.writeString(i18nValueZh)
        parcel.writeString(id)
        parcel.writeString(keyid)
        parcel.writeString(langCode)
        parcel.writeString(parentKeyid)
    }

    companion object CREATOR : Parcelable.Creator<UnitModel> {
        /**
         * readString returns null where null was written, so nullable fields round-trip unchanged.
         */
        override fun createFromParcel(parcel: Parcel): UnitModel {
            return UnitModel(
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

        override fun newArray(size: Int): Array<UnitModel?> {
            return arrayOfNulls(size)
        }
    }
}
