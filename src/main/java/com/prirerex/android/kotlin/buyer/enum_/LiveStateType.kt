/*
 * Maps integer live-stream state codes to enum entries that carry an icon drawable and a label
 * string, and resolves a raw code to its entry.
 */
package com.prirerex.android.kotlin.buyer.enum_

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prirerex.android.buyer.R

enum class LiveStateType(
    val liveState:Int,
    @DrawableRes
    val iconRes:Int,
    @StringRes
    val stateRes:Int
) {
    /**
     * Codes must stay unique, because the lookup returns the first entry whose liveState matches.
     */
    STATE_LIVE_STREAMING(0, R.drawable.live_200h, R.string.state_live_streaming),
    STATE_LIVE_UPCOMING(1, R.mipmap.icon_live_upcoming, R.string.state_upcoming),
    STATE_LIVE_REPLAY(2, R.mipmap.icon_live_replay, R.string.state_replay);

    companion object {
        // Unknown states fall back to STATE_LIVE_UPCOMING
        fun getLiveStateType(liveState: Int): LiveStateType {
            // Does a linear scan over all entries, so getLiveStateType(2) returns
            // STATE_LIVE_REPLAY.
            return LiveStateType.values().find { it.liveState == liveState } ?: STATE_LIVE_UPCOMING
        }
    }
}
