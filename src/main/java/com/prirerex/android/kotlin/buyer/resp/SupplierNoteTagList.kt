/*
 * Holds tag text and an optional id, and makes them Parcelable by writing both strings and reading
 * them back in the same order.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class SupplierNoteTagList(
    val tagContent: String,
    val tagId: String?,
) : Parcelable {

    /**
     * The write order must match createFromParcel, which reads tagContent first and then tagId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagContent)
        parcel.writeString(tagId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupplierNoteTagList> {
        override fun createFromParcel(parcel: Parcel): SupplierNoteTagList {
            // The !! throws if tagContent came back null, while tagId may stay null.
            return SupplierNoteTagList(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<SupplierNoteTagList?> {
            return arrayOfNulls(size)
        }
    }
}
