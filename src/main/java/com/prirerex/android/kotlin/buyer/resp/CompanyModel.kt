/*
 * Carries a buyer's company and contact profile so Android can pass it between components through
 * a Parcel. writeToParcel writes the fields in constructor order. The nested Creator, exposed as
 * the static CREATOR field, reads them back in that same order.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class CompanyModel(
    val companyName: String,
    val country: String,
    val userId: String,
    val emailAddress: String,
    val firstName: String,
    val lastName: String,
    val logo: String,
    val phone: String,
    val roleName: String,
    val webSite: String,
    val supplierId: String,
    val supplierType: String? = null,
    val maxContractLevel: String? = null,
    val supplierVerified: Boolean

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(companyName)
        out.writeString(country)
        out.writeString(userId)
        out.writeString(emailAddress)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(logo)
        out.writeString(phone)
        out.writeString(roleName)
        out.writeString(webSite)
        out.writeString(supplierId)
        out.writeString(supplierType)
        out.writeString(maxContractLevel)
        // The Boolean travels as an int, 1 for true and 0 for false.
        out.writeInt(if (supplierVerified) 1 else 0)
    }

    class Creator : Parcelable.Creator<CompanyModel> {
        override fun createFromParcel(parcel: Parcel): CompanyModel {
            // Reads must follow the write order exactly. The first eleven strings are asserted
            // non-null, while the two optional ones may come back null. Any nonzero int reads as
            // verified.
            return CompanyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CompanyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompanyModel> = Creator()
    }

}
