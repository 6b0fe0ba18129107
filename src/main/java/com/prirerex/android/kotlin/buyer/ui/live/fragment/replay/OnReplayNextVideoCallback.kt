package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

/**
 * Description : Callback to play the next replay video
 */
interface OnReplayNextVideoCallback {
    /**
     * Position is passed unchecked; any bounds check belongs to the implementer.
     */
    fun onReplayNextVideo(position: Int)
}
