/*
 * Reuses the voice call window layout purely as a waiting indicator. Construction inflates it and
 * starts the animated waiting label with source-dependent text. Unlike CallFloatVoiceView, it
 * registers no CallTimeHandler block, so the layout's time text and icon are never updated here.
 */
package com.prirerex.android.calllib.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.Source

class CallFloatWaitingVoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val windowTvWaitingTextView: WaitingTextView by lazy { findViewById(R.id.windowTvVoiceWaitingTextView) }

    init {
        inflate(context, R.layout.view_float_voice_call_window, this)

        windowTvWaitingTextView.apply {
            setPadding(0, 0, 0, 0)
            setBackgroundResource(android.R.color.transparent)
            val waitingText = when (CallManagement.source) {
                Source.BUYER -> resources.getString(R.string.buyer_waiting)
                else -> resources.getString(R.string.waiting)
            }
            startWaiting(waitingText)
        }
    }

    /**
     * Stops only the animation; visibility is left as is.
     */
    fun stop() {
        windowTvWaitingTextView.stopWaiting()
    }
}
