/*
 * Shows a standalone floating waiting indicator. Construction inflates the layout and starts the
 * animated waiting label, whose text depends on CallManagement.source. No time block is
 * registered, so nothing here ends the animation except stop.
 */
package com.prirerex.android.calllib.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.Source

class CallFloatWaitingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val windowTvWaitingTextView: WaitingTextView by lazy { findViewById(R.id.windowTvWaitingTextView) }

    init {
        inflate(context, R.layout.view_float_waiting_view, this)
        // start must run after inflate because the lazy label lookup needs the inflated layout.
        start()
    }

    private fun start() {
        windowTvWaitingTextView.apply {
            setBackgroundResource(android.R.color.transparent)
            val waitingText = when (CallManagement.source) {
                Source.BUYER -> resources.getString(R.string.buyer_waiting)
                else -> resources.getString(R.string.waiting)
            }
            startWaiting(waitingText)
        }
    }

    /**
     * Stops only the animation; the view stays visible.
     */
    fun stop() {
        windowTvWaitingTextView.stopWaiting()
    }
}
