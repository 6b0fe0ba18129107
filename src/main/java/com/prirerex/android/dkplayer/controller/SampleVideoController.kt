package com.prirerex.android.dkplayer.controller

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * Plain controller without layout of its own: its control components draw the UI, a tap
 * pauses or resumes, and back leaves full screen.
 */
class SampleVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVideoController(context, attrs, defStyleAttr) {

    /** A live stream (online play) cannot be paused, so a tap does nothing there. */
    private var mIsOnlinePlay = false

    override fun getLayoutId(): Int = 0

    fun setOnlinePlay(onlinePlay: Boolean) {
        mIsOnlinePlay = onlinePlay
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && !mIsOnlinePlay) {
            togglePlay()
        }
        return true
    }

    override fun onBackPressed(): Boolean {
        if (mControlWrapper != null && mControlWrapper.isFullScreen) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }
}
