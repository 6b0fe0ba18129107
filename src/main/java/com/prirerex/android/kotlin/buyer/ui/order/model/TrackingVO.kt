/*
 * Carries a product ID, supplier type, a maximum contract level and four category-level IDs, read
 * from JSON by Gson through the serialized names and passed between Android components as a
 * Parcelable. The secondary constructor must read fields in the exact order writeToParcel writes
 * them: string, three ints, string, two ints. CREATOR rebuilds instances through that constructor.
 */
package com.prirerex.android.kotlin.buyer.ui.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TrackingVO(
    @SerializedName("productId")
    val productId: String="",
    @SerializedName("maxContractLevel")
    val maxContractLevel: Int=0,
    @SerializedName("l2CategoryId")
    val l2CategoryId: Int=0,
    @SerializedName("l3CategoryId")
    val l3CategoryId: Int=0,
    @SerializedName("supplierType")
    val supplierType: String="",
    @SerializedName("l4CategoryId")
    val l4CategoryId: Int=0,
    @SerializedName("l1CategoryId")
    val l1CategoryId: Int=0
):Parcelable{
    /**
     * Any change to field order here must be mirrored in writeToParcel, or values land in the
     * wrong properties; readString()!! throws if that slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeInt(maxContractLevel)
        parcel.writeInt(l2CategoryId)
        parcel.writeInt(l3CategoryId)
        parcel.writeString(supplierType)
        parcel.writeInt(l4CategoryId)
        parcel.writeInt(l1CategoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android locates a Parcelable's creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<TrackingVO> {
        override fun createFromParcel(parcel: Parcel): TrackingVO {
            return TrackingVO(parcel)
        }

        override fun newArray(size: Int): Array<TrackingVO?> {
            return arrayOfNulls(size)
        }
    }
}
