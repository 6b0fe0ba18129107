/*
 * Builds the floating window for a video call. Construction inflates the layout, widens the video
 * container, and starts an animated waiting label whose text depends on CallManagement.source. It
 * also registers a block with CallTimeHandler that swaps the label for the call time.
 * setVideoCanvas later moves a canvas's view into the container.
 */
package com.prirerex.android.calllib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.CallTimeHandler
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.Source
import com.prirerex.android.calllib.util.CallDisplayUtil
import io.agora.rtc.video.VideoCanvas

class CallFloatVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mVideoFl: FrameLayout by lazy { findViewById(R.id.windowVideo) }
    internal val mVideoCallTime: TextView by lazy { findViewById(R.id.windowTvCallTime) }

    private val windowTvWaitingTextView: WaitingTextView by lazy { findViewById(R.id.windowTvVideoWaitingTextView) }

    init {
        inflate(context, R.layout.view_float_video_call_window, this)
        // Each time update writes the text and then stops and hides the waiting label, so the
        // label disappears on the first update.
        CallTimeHandler.setTimeBlock {
            mVideoCallTime.text = it
            windowTvWaitingTextView.stopWaiting()
            windowTvWaitingTextView.visibility = View.GONE
        }
        mVideoFl.apply {
            val lp = layoutParams
            // The width is 22% of CallDisplayUtil.callScreenWidth plus 8 dp. For example, a width
            // of 1080 gives 237.6, truncated to 237, plus the pixel value of 8 dp.
            lp.width = (CallDisplayUtil.callScreenWidth * 0.22).toInt() + CallDisplayUtil.callDpToPx(8f)
            layoutParams = lp
        }
        windowTvWaitingTextView.apply {
            visibility = View.VISIBLE
            setPadding(0, 0, 0, 0)
            setBackgroundResource(android.R.color.transparent)
            val waitingText = when (CallManagement.source) {
                Source.BUYER -> resources.getString(R.string.buyer_waiting)
                else -> resources.getString(R.string.waiting)
            }
            startWaiting(waitingText)
        }
    }

    fun setVideoCanvas(videoCanvas: VideoCanvas?) {
        // A null canvas leaves the container unchanged.
        videoCanvas ?: return
        // A view can have only one parent, so it is detached from any earlier parent first;
        // otherwise addView would throw.
        videoCanvas.view?.parent?.let {
            (it as? ViewGroup)?.removeView(videoCanvas.view)
        }
        // Clears any earlier canvas view so the container holds just the new one.
        mVideoFl.removeAllViews()
        mVideoFl.addView(videoCanvas.view)
    }

}
