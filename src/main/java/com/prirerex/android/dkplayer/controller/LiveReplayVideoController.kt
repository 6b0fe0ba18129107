package com.prirerex.android.dkplayer.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.GestureVideoController

/**
 * Controller of live replays: a tap shows or hides the control components (seek bar, full
 * screen button), a double tap pauses or resumes, horizontal slides seek; back leaves full
 * screen.
 */
class LiveReplayVideoController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureVideoController(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = 0

    override fun onBackPressed(): Boolean {
        if (mControlWrapper != null && mControlWrapper.isFullScreen) {
            return stopFullScreen()
        }
        return super.onBackPressed()
    }
}
