/*
 * Holds one supplier's profile for the live screens and flattens it into a Parcel so it can be
 * passed between Android components. writeToParcel emits the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order. CREATOR exposes the Creator to the
 * platform, which looks for a static field with that name.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is mutable and nullable. The strings default to empty and the numbers and flags
 * default to zero and false, while boothNum and mainAccountInfo default to null.
 */
data class LiveSupplierData(
    var boothNum: MutableList<String>? = null,
    var companyName: String? = "",
    var description: String? = "",
    var logoUrl: String? = "",
    var mainAccountInfo: SupplierContactInfoData? = null,
    var maxContractLevel: Int? = 0,
    var o2oFlag: Boolean? = false,
    var supplierId: Int? = 0,
    var vmFlag: Boolean? = false,
    var vsFlag: Boolean? = false,
    var year: String? = "",
) : Parcelable {

    /**
     * This sequence of writes is the wire format. createFromParcel must read the same fields in
     * the same order, or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(boothNum)
        // writeString and writeStringList record null themselves, so string fields need no
        // presence flag.
        parcel.writeString(companyName)
        parcel.writeString(description)
        parcel.writeString(logoUrl)
        // The nested contact object is written inline after its flag, so its own write order
        // becomes part of this layout.
        if (mainAccountInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainAccountInfo!!.writeToParcel(parcel, flags)
        }
        if (maxContractLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxContractLevel!!)
        }
        // Each nullable non-string costs one int flag, followed by its value only when present.
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if (o2oFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (o2oFlag!!) 1 else 0)
        }
        if (supplierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplierId!!)
        }
        if (vmFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (vmFlag!!) 1 else 0)
        }
        if (vsFlag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (vsFlag!!) 1 else 0)
        }
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Constructor arguments evaluate left to right, which keeps these reads aligned with
     * writeToParcel. Any nonzero boolean payload reads back as true.
     */
    class Creator : Parcelable.Creator<LiveSupplierData> {
        override fun createFromParcel(parcel: Parcel): LiveSupplierData {
            // Nullable fields are preceded by a presence flag (0 = null)
            return LiveSupplierData(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else SupplierContactInfoData.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveSupplierData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveSupplierData> = Creator()
    }
}
