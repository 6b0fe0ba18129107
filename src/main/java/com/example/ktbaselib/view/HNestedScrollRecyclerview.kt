/*
 * A NestedScrollView that lets go of touch streams that travel sideways, so children scrolling
 * horizontally keep receiving them. It records the raw position of the down event and measures
 * each move against the system touch slop. It defers to the normal intercept logic only while
 * horizontal travel stays within that slop. Each scroll change passes the new scrollY to an
 * optional listener.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

class HNestedScrollRecyclerview : NestedScrollView {
    private var downX = 0
    private var downY = 0
    private var moveX = 0
    private var moveY = 0
    /**
     * Touch slop, in pixels, is the minimum travel that ViewConfiguration counts as a drag.
     */
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mScrollChangedLister: ((Int) -> Unit)? = null

    constructor(context: Context) :super(context)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mScrollChangedLister?.invoke(scrollY)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var mayIntercept = true
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                moveY = ev.rawY.toInt()
                moveX = ev.rawX.toInt()
                // Only horizontal distance is compared. With a 16px slop, a move from x=100 to
                // x=120 (20 > 16) stops interception for this event.
                if (Math.abs(moveX - downX) > mTouchSlop) mayIntercept = false
            }
            // An up event is never intercepted, so the release reaches the child.
            MotionEvent.ACTION_UP -> mayIntercept = false
            else -> {}
        }
        return if (mayIntercept) super.onInterceptTouchEvent(ev) else mayIntercept
    }
}
