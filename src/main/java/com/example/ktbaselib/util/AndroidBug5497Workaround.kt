package com.example.ktbaselib.util

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/**
 * In full-screen or translucent-status windows, adjustResize does not shrink the content when
 * the soft keyboard opens, so a focused field can sit under the keyboard. This resizes the given
 * content view to the visible part of the window whenever that changes.
 */
class AndroidBug5497Workaround private constructor(private val content: View) {

    private var usableHeightPrevious = 0
    private val originalHeight = content.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow == usableHeightPrevious) return
        val params = content.layoutParams ?: return
        val usableHeightSansKeyboard = content.rootView.height
        val heightDifference = usableHeightSansKeyboard - usableHeightNow
        params.height = if (heightDifference > usableHeightSansKeyboard / 4) {
            // The keyboard is probably visible.
            usableHeightSansKeyboard - heightDifference
        } else {
            originalHeight
        }
        content.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    private fun computeUsableHeight(): Int {
        val visibleFrame = Rect()
        content.getWindowVisibleDisplayFrame(visibleFrame)
        return visibleFrame.bottom
    }

    companion object {
        @JvmStatic
        fun assistActivity(content: View?) {
            content?.let { AndroidBug5497Workaround(it) }
        }
    }
}
