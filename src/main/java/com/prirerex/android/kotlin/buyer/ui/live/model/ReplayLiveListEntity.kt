/*
 * Holds one replay entry (ids, title, timing, media URLs, a show flag and its nodes) and flattens
 * it to and from an Android Parcel by hand. writeToParcel and createFromParcel must keep the same
 * field order. Each nullable non-string field is preceded by an int marker, 1 for present and 0
 * for null. The node list is written as marker, count, then each node's own parcel form, which
 * ReplayLiveNodeList.createFromParcel reads back in turn.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Live Replay Entity
 *
 */
data class ReplayLiveListEntity(
    val createTime: Long?,
    val duration: Long?,
    val replayId: String?,
    val sourceType: String?,
    val title: String?,
    var url: String?,
    var posterImgUrl: String?,
    var showNow: Boolean?,
    var playNodeList: List<ReplayLiveNodeList>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // When the value is present, the marker 1 is followed by the long; when it is null, only 0
        // is written, so the reader knows whether a long follows.
        createTime?.also {
            parcel.writeInt(1)
            parcel.writeLong(createTime)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        duration?.also {
            parcel.writeInt(1)
            parcel.writeLong(duration)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(replayId)
        parcel.writeString(sourceType)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeString(posterImgUrl)
        // Two ints encode the three states: true becomes 1,1, false becomes 1,0 and null becomes a
        // single 0.
        showNow?.also {
            parcel.writeInt(1)
            parcel.writeInt(if (showNow == true) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Nodes are written inline through their own writeToParcel, so reading must call
        // ReplayLiveNodeList.createFromParcel exactly count times.
        playNodeList?.also { nodeList ->
            parcel.writeInt(1)
            parcel.writeInt(nodeList.size)
            nodeList.forEach { nodeListData ->
                nodeListData.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ReplayLiveListEntity> {
        override fun createFromParcel(parcel: Parcel): ReplayLiveListEntity {
            // Reads mirror the write order exactly; a marker of 0 means null and no long follows.
            val createTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val duration = if (parcel.readInt() == 0) null else parcel.readLong()
            val replayId = parcel.readString()
            val sourceType = parcel.readString()
            val title = parcel.readString()
            val url = parcel.readString()
            val posterImgUrl = parcel.readString()
            // After a nonzero marker, any nonzero second int reads as true.
            val showNow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // A list of two nodes arrives as 1, 2, node, node; a 0 marker yields null rather than
            // an empty list.
            val nodeList = if (parcel.readInt() == 0) null else {
                val length: Int = parcel.readInt()
                val data = arrayListOf<ReplayLiveNodeList>()
                repeat(length) {
                    data.add(ReplayLiveNodeList.createFromParcel(parcel))
                }
                data
            }
            return ReplayLiveListEntity(
                createTime,
                duration,
                replayId,
                sourceType,
                title,
                url,
                posterImgUrl, showNow,
                nodeList
            )
        }

        override fun newArray(size: Int): Array<ReplayLiveListEntity?> {
            return arrayOfNulls(size)
        }

    }
}
