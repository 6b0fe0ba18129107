/*
 * Represents a feed item for a followed product, with its supplier and an attached video, that can
 * be written into an Android Parcel and rebuilt from one. writeToParcel writes the fields in
 * constructor order, and Creator.createFromParcel reads them back in that same order, so both must
 * change together whenever a field is added, removed or reordered. Booleans travel as ints, and
 * the nullable list position travels as a marker int followed by the value.
 */
package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Only collectFlag and listPosition are var, so they can change after construction, and as data
 * class properties they also take part in equals and hashCode.
 */
data class FeedDataFollowList(var collectFlag: Boolean = false,
                              val minOrderQuantity: String?,
                              val minOrderUnit: String?,
                              val productId: String?,
                              val productImageUrl: String?,
                              val productName: String?,
                              val productShowPrice: String?,
                              val supplierId: String,
                              val supplierType: String?,
                              val maxStartLevel: String?,
                              val supplierLogoUrl: String?,
                              val supplierName: String?,
                              val videoCoverUrl: String?,
                              val l1CategoryId: String?,
                              val l2CategoryId: String?,
                              val l3CategoryId: String?,
                              val l4CategoryId: String?,
                              val videoDescription: String?,
                              val videoId: String?,
                              val videoSource: String?,
                              val videoUrl: String?,
                              val exhibitorFlag: Boolean,
                              val lastUpdateDate: Long,
                              val lastUpdateTime: Long,
                              var listPosition: Int?) : Parcelable {

    /**
     * Returns 0 because only ints, longs and strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1 and false as 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (collectFlag) 1 else 0)
        parcel.writeString(minOrderQuantity)
        parcel.writeString(minOrderUnit)
        parcel.writeString(productId)
        parcel.writeString(productImageUrl)
        parcel.writeString(productName)
        parcel.writeString(productShowPrice)
        // supplierId is non-null, and the reader asserts this with !!, so a null string read at
        // this position throws NullPointerException.
        parcel.writeString(supplierId)
        parcel.writeString(supplierType)
        parcel.writeString(maxStartLevel)
        parcel.writeString(supplierLogoUrl)
        parcel.writeString(supplierName)
        parcel.writeString(videoCoverUrl)
        parcel.writeString(l1CategoryId)
        parcel.writeString(l2CategoryId)
        parcel.writeString(l3CategoryId)
        parcel.writeString(l4CategoryId)
        parcel.writeString(videoDescription)
        parcel.writeString(videoId)
        parcel.writeString(videoSource)
        parcel.writeString(videoUrl)
        parcel.writeInt(if (exhibitorFlag) 1 else 0)
        parcel.writeLong(lastUpdateDate)
        parcel.writeLong(lastUpdateTime)
        // A presence marker precedes the optional position
        val position = listPosition
        // For example, a position of 3 writes 1 then 3, while null writes only 0. The reader's
        // single readInt for null relies on this.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
    }

    class Creator : Parcelable.Creator<FeedDataFollowList> {
        override fun createFromParcel(parcel: Parcel): FeedDataFollowList {
            // Arguments are positional and Kotlin evaluates them left to right, so each read lines
            // up with the write at the same index. The last argument reads the marker before it
            // reads the optional position.
            return FeedDataFollowList(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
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
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        /**
         * Returns an array of nulls that the framework fills when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<FeedDataFollowList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedDataFollowList> = Creator()
    }
}
