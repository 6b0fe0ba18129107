package com.prirerex.android.dkplayer.controller

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.controller.GestureVideoController

/**
 * Controller with the standard gestures: a tap shows or hides the control components, a double
 * tap pauses or resumes, slides seek and set brightness and volume in full screen; back leaves
 * full screen. The UI comes from the added control components.
 */
class StandardVideoController @JvmOverloads constructor(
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
