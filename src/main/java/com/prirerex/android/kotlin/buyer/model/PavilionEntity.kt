/*
 * Carries a pavilion's name and code, parsed from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. writeToParcel writes name then code, and CREATOR
 * reads them back in that same order, so both must change together.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PavilionEntity(
        @Json(name = "name")
        val name: String = "",
        @Json(name = "code")
        val code: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(code)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PavilionEntity> =
                object : Parcelable.Creator<PavilionEntity> {
                    override fun createFromParcel(source: Parcel): PavilionEntity =
                            with(source) {
                                // If the parcel yields a null string, the non-null assertion
                                // throws here, because both fields are non-nullable.
                                PavilionEntity(
                                        readString()!!,
                                        readString()!!
                                )
                            }

                    override fun newArray(size: Int): Array<PavilionEntity?> =
                            arrayOfNulls(size)
                }
    }
}
