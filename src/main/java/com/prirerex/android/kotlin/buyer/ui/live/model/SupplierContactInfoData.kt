/*
 * Holds a supplier contact's names, job title, email, avatar, phone and fax code parts and numeric
 * user id, and lets Android move it between components inside a Parcel. writeToParcel writes the
 * twelve strings, then a presence int and, if set, the user id. Creator.createFromParcel reads
 * them back in that order and passes them positionally to the constructor, so adding or reordering
 * a property needs matching changes in both methods.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

data class SupplierContactInfoData(
    var avatar: String? = "",
    var email: String? = "",
    var faxAreaCode: String? = "",
    var faxCountryCode: String? = "",
    var faxNumber: String? = "",
    var firstName: String? = "",
    var jobTitle: String? = "",
    var lastName: String? = "",
    var phoneNumber: String? = "",
    var telAreaCode: String? = "",
    var telCountryCode: String? = "",
    var title: String? = "",
    var userId: Long? = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(email)
        dest.writeString(faxAreaCode)
        dest.writeString(faxCountryCode)
        dest.writeString(faxNumber)
        dest.writeString(firstName)
        dest.writeString(jobTitle)
        dest.writeString(lastName)
        dest.writeString(phoneNumber)
        dest.writeString(telAreaCode)
        dest.writeString(telCountryCode)
        dest.writeString(title)
        // Presence flag followed by the value, since userId may be null
        if (userId == null) {
            // With a null userId only this 0 is written, so the reader must check the int before
            // reading any long.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId!!)
        }
    }

    class Creator : Parcelable.Creator<SupplierContactInfoData> {
        override fun createFromParcel(parcel: Parcel): SupplierContactInfoData {
            // A string written as null reads back as null, so the empty-string defaults apply only
            // when the class is built in code.
            return SupplierContactInfoData(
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
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SupplierContactInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android looks for it when rebuilding the
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SupplierContactInfoData> = Creator()
    }
}
