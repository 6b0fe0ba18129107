/*
 * Builds the floating window for a voice call. It inflates its layout, starts an animated waiting
 * label with source-dependent text, and registers a block with CallTimeHandler. On each time
 * update, that block switches the icon to the green voice image, shows the time, and stops and
 * hides the waiting label.
 */
package com.prirerex.android.calllib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.CallTimeHandler
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.Source

class CallFloatVoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    internal val windowTvTime: TextView by lazy { findViewById(R.id.windowTvTime) }
    internal val windowIvVoice: ImageView by lazy { findViewById(R.id.windowIvVoice) }

    internal val windowTvWaitingTextView: WaitingTextView by lazy { findViewById(R.id.windowTvVoiceWaitingTextView) }

    init {
        inflate(context, R.layout.view_float_voice_call_window, this)

        // This runs on every time update, so the icon swap and the label hiding are repeated each
        // time the text changes.
        CallTimeHandler.setTimeBlock {
            windowIvVoice.setImageResource(R.mipmap.ic_voice_call_fill_green)
            windowTvTime.visibility = View.VISIBLE
            windowTvWaitingTextView.visibility = View.VISIBLE
            windowTvWaitingTextView.visibility = View.GONE
            windowTvWaitingTextView.stopWaiting()
            windowTvTime.text = it
        }

        windowTvWaitingTextView.apply {
            setPadding(0, 0, 0, 0)
            setBackgroundResource(android.R.color.transparent)
            // BUYER gets buyer_waiting; any other source value falls to the else branch and gets
            // the generic waiting text.
            val waitingText = when (CallManagement.source) {
                Source.BUYER -> resources.getString(R.string.buyer_waiting)
                else -> resources.getString(R.string.waiting)
            }
            startWaiting(waitingText)
        }
    }
}
