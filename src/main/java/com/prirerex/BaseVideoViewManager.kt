package com.prirerex

import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Registry of video views by tag, for releasing a screen's players together (the player
 * library's VideoViewManager takes only its own VideoView type, not ExoVideoView).
 */
class BaseVideoViewManager private constructor() {

    private val mVideoViews = LinkedHashMap<String, BaseVideoView<*>>()

    /**
     * Keeps the view under the tag; a view already kept under it is released first.
     */
    fun add(videoView: BaseVideoView<*>, tag: String) {
        val old = mVideoViews[tag]
        if (old != null && old !== videoView) {
            old.release()
        }
        mVideoViews[tag] = videoView
    }

    /**
     * Releases the view of the tag; with isRemove it is also forgotten.
     */
    fun releaseByTag(tag: String, isRemove: Boolean) {
        val view = mVideoViews[tag] ?: return
        view.release()
        if (isRemove) {
            mVideoViews.remove(tag)
        }
    }

    companion object {
        private val sInstance by lazy { BaseVideoViewManager() }

        @JvmStatic
        fun instance(): BaseVideoViewManager = sInstance
    }
}
