/*
 * Holds a contact's user profile, which a Moshi-generated adapter reads from JSON and which is
 * passed between Android components as a Parcelable. Every property defaults to an empty string or
 * false, so JSON fields that are absent come out blank rather than null. The write order in
 * writeToParcel and the read order in createFromParcel must stay the same for an instance to
 * rebuild correctly.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUserProfileEntity(
    val lastName: String = "",
    val country: String = "",
    val supplierId: String = "",
    val yearEstablished: String = "",
    val jobTitle: String = "",
    val companyName: String = "",
    val supplierPackage: String = "",
    val yearWithGS: String = "",
    val verifiedManufacturer: Boolean = false,
    val firstName: String = "",
    val businessContactNumber: String = "",
    val o2OFlag: Boolean = false,
    val verifiedSupplier: Boolean = false,
    val businessType: String = "",
    val companyWebsite: String = "",
    val businessAddress: String = "",
    val email: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactUserProfileEntity> {
        /**
         * Arguments are read by position in the constructor's parameter order. Each boolean comes
         * back true for any non-zero int. The !! calls throw if a null string is read.
         */
        override fun createFromParcel(parcel: Parcel) = ContactUserProfileEntity(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Returns an array of nulls that the Parcelable framework fills in.
         */
        override fun newArray(size: Int): Array<ContactUserProfileEntity?> =
            arrayOfNulls(size)
    }

    /**
     * Keeps constructor order, writing the three booleans as 1 or 0, so adding or reordering a
     * property means changing createFromParcel too.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeString(country)
        parcel.writeString(supplierId)
        parcel.writeString(yearEstablished)
        parcel.writeString(jobTitle)
        parcel.writeString(companyName)
        parcel.writeString(supplierPackage)
        parcel.writeString(yearWithGS)
        parcel.writeInt(if (verifiedManufacturer) 1 else 0)
        parcel.writeString(firstName)
        parcel.writeString(businessContactNumber)
        parcel.writeInt(if (o2OFlag) 1 else 0)
        parcel.writeInt(if (verifiedSupplier) 1 else 0)
        parcel.writeString(businessType)
        parcel.writeString(companyWebsite)
        parcel.writeString(businessAddress)
        parcel.writeString(email)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0
}
