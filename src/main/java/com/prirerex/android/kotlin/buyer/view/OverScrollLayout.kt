package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Lets its content be dragged left past its end (e.g. a horizontal list at its last item). The
 * content follows the finger at half speed and springs back on release; a release after a drag of
 * more than [RELEASE_DISTANCE_DP] calls the release listener ("see more"). Off until
 * [enableOverScroll].
 */
class OverScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val RELEASE_DISTANCE_DP = 60
    }

    private var isOverScrollEnabled = false
    private var onOverScrollRelease: (() -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val releaseDistance = RELEASE_DISTANCE_DP * resources.displayMetrics.density
    private var downX = 0f
    private var downY = 0f
    private var isDragging = false

    fun enableOverScroll() {
        isOverScrollEnabled = true
    }

    fun disableOverScroll() {
        isOverScrollEnabled = false
        isDragging = false
        getChildAt(0)?.translationX = 0f
    }

    fun setOnOverScrollReleaseListener(listener: () -> Unit) {
        onOverScrollRelease = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val content = getChildAt(0)
        if (!isOverScrollEnabled || content == null) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                isDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // Only a leftward, mostly horizontal drag on content that cannot scroll further
                // right is taken over.
                if (dx < -touchSlop && abs(dx) > abs(ev.y - downY) && !content.canScrollHorizontally(1)) {
                    isDragging = true
                    downX = ev.x
                }
            }
        }
        return isDragging || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val content = getChildAt(0)
        if (!isDragging || content == null) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                content.translationX = ((event.x - downX) / 2).coerceAtMost(0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val pulled = -content.translationX
                content.animate().translationX(0f).setDuration(200).start()
                isDragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && pulled > releaseDistance) {
                    onOverScrollRelease?.invoke()
                }
            }
        }
        return true
    }
}
