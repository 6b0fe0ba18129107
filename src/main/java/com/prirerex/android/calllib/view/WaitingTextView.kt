/*
 * Shows a waiting message and, every 500 ms, adds a growing run of dots through a runnable that
 * reposts itself until stopWaiting is called.
 */
package com.prirerex.android.calllib.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.prirerex.android.calllib.R

/**
 * 显示/隐藏等待提示信息，末尾的点循环变化 ...
 */
class WaitingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var textS = ""
    private var cuLen = 0
    private val maxLen = 3
    private var isFinishWaiting: Boolean = false

    init {
        setBackgroundResource(R.drawable.bg_call_waiting)
        setPadding(
            resources.getDimension(R.dimen.dp_12).toInt(),
            resources.getDimension(R.dimen.dp_4).toInt(),
            resources.getDimension(R.dimen.dp_12).toInt(),
            resources.getDimension(R.dimen.dp_4).toInt()
        )
        visibility = View.GONE
    }

    fun startWaiting(string: String) {
        visibility = View.VISIBLE
        isFinishWaiting = false
        textS = string
        text = string
        postDelayed(mRunnable, 500)
    }

    fun stopWaiting() {
        visibility = View.GONE
        isFinishWaiting = true
        removeCallbacks(mRunnable)
    }

    /**
     * The loop is inclusive, so cuLen 0 gives one dot. The frames run " .", " ..", " ...", and
     * then at cuLen 3 the four-dot text is at once replaced by the bare message and cuLen goes
     * back to 0. startWaiting does not reset cuLen.
     */
    private fun setWaitingText() {
        val buffer = StringBuffer()
        for (i in 0..cuLen) {
            buffer.append(".")
        }
        text = "$textS $buffer"
        cuLen++
        if (cuLen > maxLen) {
            cuLen = 0
            text = textS
        }
        // removeCallbacks only drops a queued tick, so this flag keeps a tick that is already
        // running from posting another.
        if (isFinishWaiting) {
            return
        }
        postDelayed(mRunnable, 500)
    }

    private val mRunnable = Runnable { setWaitingText() }
}
