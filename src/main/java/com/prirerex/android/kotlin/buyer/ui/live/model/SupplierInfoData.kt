package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An exhibitor of a live or replay stream: the company, its booths and badges, and the viewer's
 * state for it (followed, card exchanged, video playing).
 */
data class SupplierInfoData(
    var supplierId: String? = null,
    var companyName: String? = null,
    var logoUrl: String? = null,
    var boothNum: MutableList<String>? = null,
    var maxContractLevel: String? = null,
    var memberTypeNum: String? = null,
    var memberSince: String? = null,
    var exhibitorIconFlag: Boolean? = null,
    var o2oFlag: Boolean? = null,
    var vmFlag: Boolean? = null,
    var vsFlag: Boolean? = null,
    var favorite: Boolean? = null,
    var hasExchangeCard: Boolean? = null,
    var isVideoPlaying: Boolean? = null,
    var supplierType: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(supplierId)
        parcel.writeString(companyName)
        parcel.writeString(logoUrl)
        parcel.writeStringList(boothNum)
        parcel.writeString(maxContractLevel)
        parcel.writeString(memberTypeNum)
        parcel.writeString(memberSince)
        parcel.writeValue(exhibitorIconFlag)
        parcel.writeValue(o2oFlag)
        parcel.writeValue(vmFlag)
        parcel.writeValue(vsFlag)
        parcel.writeValue(favorite)
        parcel.writeValue(hasExchangeCard)
        parcel.writeValue(isVideoPlaying)
        parcel.writeString(supplierType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SupplierInfoData> {
        override fun createFromParcel(parcel: Parcel): SupplierInfoData {
            val loader = SupplierInfoData::class.java.classLoader
            return SupplierInfoData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readValue(loader) as Boolean?,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SupplierInfoData?> = arrayOfNulls(size)
    }
}
