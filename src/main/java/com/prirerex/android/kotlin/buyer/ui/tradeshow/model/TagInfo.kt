/*
 * Pairs a numeric tag id with its text and parcels them as a long followed by a string, read back
 * in the same order.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable

data class TagInfo(
    val tagId: Long,
    val tagContent: String

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TagInfo> {
        override fun createFromParcel(source: Parcel): TagInfo {
            // The id must be read before the text, and the !! holds because tagContent is never
            // null when it is written.
            return TagInfo(source.readLong(), source.readString()!!)
        }

        override fun newArray(size: Int): Array<TagInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(tagId)
        dest.writeString(tagContent)
    }

}
