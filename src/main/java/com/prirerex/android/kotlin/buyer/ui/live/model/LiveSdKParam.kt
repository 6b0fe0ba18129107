/*
 * Carries the channel, token, stream URL and user values needed to start a live session, and makes
 * them Parcelable so they can cross Android component boundaries. The Parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them, and CREATOR routes unparcelling
 * through that constructor.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcel
import android.os.Parcelable

data class LiveSdKParam(
    /**
     * 频道id
     */
    var channelId: String? = "",
    /**
     * 频道状态
     */
    var channelStatus: String? = "",
    /**
     * 频道token
     */
    var liveToken: String? = "",
    /**
     * 是否打开实时通信
     */
    var openRtc: Boolean? = false,
    /**
     * 录播url
     */
    var replayUrl: String? = "",
    /**
     * 直播流地址
     */
    var rtmpUrl: String? = "",
    /**
     * FlvUrl   用于http播放
     */
    var flvUrl: String? = "",
    /**
     * hls地址  用于http播放
     */
    var hlsUrl: String? = "",
    /**
     * 票据token
     */
    var signalToken: String? = "",
    /**
     * 日志上传uid
     */
    var uid: Int? = 0,
    /**
     * 用户ID
     */
    var userId: String? = "",
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null else {
                parcel.readInt()
            }
        },
        parcel.readString()
    )

    /**
     * The write order here must mirror the Parcel constructor field for field; moving or adding a
     * field on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(channelStatus)
        parcel.writeString(liveToken)
        // Example: openRtc = true writes 1 then 1, false writes 1 then 0, and null writes a single
        // 0, so the reader sees no value to consume.
        parcel.writeInt(openRtc.let { if (it == null) 0 else 1 })
        openRtc?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(replayUrl)
        parcel.writeString(rtmpUrl)
        parcel.writeString(flvUrl)
        parcel.writeString(hlsUrl)
        parcel.writeString(signalToken)
        // Example: uid = 5 writes 1 then 5, while a null uid writes only 0 and reads back as null.
        parcel.writeInt(uid.let { if (it == null) 0 else 1 })
        uid?.let { parcel.writeInt(it) }
        parcel.writeString(userId)
    }

    /**
     * Returning 0 marks the contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild this type from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LiveSdKParam> {
        override fun createFromParcel(parcel: Parcel): LiveSdKParam {
            return LiveSdKParam(parcel)
        }

        /**
         * Only allocates a null-filled array of the requested size; no instances are created.
         */
        override fun newArray(size: Int): Array<LiveSdKParam?> {
            return arrayOfNulls(size)
        }
    }
}
