/*
 * Top-level helpers, exposed to Java as InitPlayerKt, that tie ExoVideoView instances to string
 * tags in one shared BaseVideoViewManager and tear views down. addVideoViewByTag, releaseByTag and
 * releaseVideo all use that same instance, so a tag registered in one place can be released from
 * anywhere.
 */
@file:JvmName("InitPlayerKt")

package com.prirerex.android.dkplayer

import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout

import com.prirerex.BaseVideoViewManager
import com.prirerex.android.dkplayer.videoview.ExoVideoView

val mCreateVideoManager: BaseVideoViewManager = BaseVideoViewManager.instance()

/**
 * Releases the player, leaves full screen if needed, forces the activity back to portrait, and
 * only then runs the caller's callback.
 */
fun ExoVideoView.releaseVideoView(activity: Activity, releaseCallback: () -> Unit) {
    release()
    if (isFullScreen) {
        stopFullScreen()
    }
    if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
    releaseCallback.invoke()
}

fun ExoVideoView.addVideoViewByTag(tag: String) {
    mCreateVideoManager.add(this, tag)
}

fun ExoVideoView.releaseByTag(tag: String, isRemove: Boolean = false) {
    releaseVideo(tag, isRemove)
}

fun releaseVideo(tag: String, isRemove: Boolean = false) {
    mCreateVideoManager.releaseByTag(tag, isRemove)
}

/**
 * Detaches only when the parent is a FrameLayout; null views and other parent types are left as
 * they are.
 */
fun View?.removeViewFormParent() {
    this?.let {
        val parent = it.parent
        val parentView = parent as? FrameLayout
        parentView?.removeView(it)
    }
}
