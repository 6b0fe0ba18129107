/*
 * Carries a list of live detail items, together with paging, campaign and source settings, as a
 * Parcelable so it can be passed between Android components. writeToParcel flattens every field in
 * a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Any field added later must be written and read at the same position, or every value after
 * it is misread.
 */
package com.prirerex.android.kotlin.buyer.ui.live

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData

data class LiveSlideExtra(
    val liveSideDatas: List<LiveDetailModelData>,
    val currentActivityId: String,
    var isNeedLoadMore: Boolean = false,
    var isPopularStream: Boolean = false,
    var isPushSource: Boolean = false,
    var campaignIds: List<Int> = emptyList(),
    var seed: Double = 0.0,
    var pavilionCode: String? = "",
    var currentPage: Int = 1,
    var currentSize: Int = 20,
    var popularActivityId: String = "",
    var sourceNameFromH5: String = "",
    var liveCampaignIdFromH5: String = "",
    var positionFromH5: Int = -1,
) : Parcelable {
    /**
     * The leading Int is the list size, so List(n) calls the item creator n times before the
     * remaining fields are read in write order.
     */
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { parcelableCreator<LiveDetailModelData>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.createIntArray()!!.toList(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(liveSideDatas.size)
        liveSideDatas.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(currentActivityId)
        // Booleans are stored as 1 or 0 and are restored by the != 0 checks in the constructor.
        parcel.writeInt(if (isNeedLoadMore) 1 else 0)
        parcel.writeInt(if (isPopularStream) 1 else 0)
        parcel.writeInt(if (isPushSource) 1 else 0)
        parcel.writeIntArray(campaignIds.toIntArray())
        parcel.writeDouble(seed)
        parcel.writeString(pavilionCode)
        parcel.writeInt(currentPage)
        parcel.writeInt(currentSize)
        parcel.writeString(popularActivityId)
        parcel.writeString(sourceNameFromH5)
        parcel.writeString(liveCampaignIdFromH5)
        parcel.writeInt(positionFromH5)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveSlideExtra> {
        override fun createFromParcel(parcel: Parcel): LiveSlideExtra {
            return LiveSlideExtra(parcel)
        }

        override fun newArray(size: Int): Array<LiveSlideExtra?> {
            return arrayOfNulls(size)
        }
    }
}
