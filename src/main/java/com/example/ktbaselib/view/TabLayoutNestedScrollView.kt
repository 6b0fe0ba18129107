/*
 * Scroll container that links a tab bar to anchor views inside its single child. Each scroll
 * change adds titleHeight to the offset and maps the result onto the anchors. Tab 0 covers the
 * area before the first anchor and tab n the area from anchor n - 1 onward, and a changed tab goes
 * to the tab listener. scrollTabPosition works the other way, scrolling so that anchor n - 1 lands
 * just under the fixed bar. Anchors must be bound in top-to-bottom order, and horizontal drags are
 * left to the children.
 */
package com.example.ktbaselib.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.widget.NestedScrollView

import com.example.ktbaselib.ext.isVisibility
import com.prirerex.android.baselib.util.LogUtil

import kotlin.math.abs

class TabLayoutNestedScrollView : NestedScrollView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyle: Int,
    ) : super(context, attrs, defStyle)

    private var myScrollViewHeight = 0 // NestedScrollView height
    private var contentHeight = 0 // content height
    private var mScrollChangedLister: ((Int) -> Unit)? = null
    private var mScrollChangedTabLister: ((Int) -> Unit)? = null
    internal var titleHeight = 0
    private var currentTabPosition = 0 // current tab position
    private val anchorList = mutableListOf<View>() // anchor views bound to tabs

    /**
     * System touch slop; a horizontal drag longer than this stops interception.
     */
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var moveY = 0
    private var moveX = 0
    private var downX = 0
    private var downY = 0

    /**
     * Scroll listener
     */
    fun setOnScrollChangedListener(listener: (Int) -> Unit) {
        this.mScrollChangedLister = listener
    }

    fun setScrollChangedTabLister(listener: (Int) -> Unit) {
        this.mScrollChangedTabLister = listener
    }

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)

        // Heights are refreshed on every scroll, so the last-anchor check in scrollTab sees the
        // current content height; the call throws when more than one child is present.
        measuredHeight()
        scrollTab(scrollY)
        mScrollChangedLister?.invoke(scrollY)
    }

    /**
     * Reads the height of this view and of its content
     */
    private fun measuredHeight() {
        if (childCount > 1) throw RuntimeException("NestedScrollView \u53ea\u80fd\u6709\u4e00\u4e2a\u5b50View")

        myScrollViewHeight = measuredHeight
        contentHeight = getChildAt(0).measuredHeight
    }

    /**
     * Selects the tab matching the scroll offset
     * @param scrollY scroll offset
     */
    private fun scrollTab(scrollY: Int) {
        // Content offset at the lower edge of the fixed bar. For example, titleHeight 100 and
        // scrollY 500 give 600; with anchor tops at 300 and 800, anchor 0 matches 300 <= 600 < 800
        // and tab 1 is selected.
        val scrollViewY = scrollY + titleHeight

        for ((index, view) in anchorList.withIndex()) {
            val nextAnchor = anchorList.getOrNull(index + 1)
            if (index + 1 < anchorList.size && nextAnchor != null) {
                // When the next anchor's top is not above 0, this anchor's bottom serves as the
                // limit.
                val nextTop = if (nextAnchor.top > 0) nextAnchor.top else view.bottom

                if (isVisibility(view) && view.top <= scrollViewY && scrollViewY < nextTop) {
                    LogUtil.v("TabPosition", (index + 1).toString())
                    selectTabLayout(index + 1)
                    return
                } else if (scrollViewY >= 0 && scrollViewY < view.top) {
                    LogUtil.v("TabPosition", (index).toString())
                    selectTabLayout(index)
                    return
                }
            } else if (index + 1 == anchorList.size && isVisibility(view)) {
                // Evaluates to contentHeight, so the last anchor covers everything down to the end
                // of the content.
                val nextTop = (view.top + (contentHeight - view.top))
                if (scrollViewY < nextTop && view.top <= scrollViewY) {
                    LogUtil.v("TabPosition", (index + 1).toString())
                    selectTabLayout(index + 1)
                    return
                }
            }
        }
    }

    /**
     * Notifies the selected tab position
     * @param tabPosition selected tab position
     */
    private fun selectTabLayout(tabPosition: Int) {
        // A repeated position is dropped, so the listener fires only on a change.
        if (currentTabPosition == tabPosition) return
        currentTabPosition = tabPosition
        mScrollChangedTabLister?.invoke(tabPosition)
    }

    /**
     * Sets the height of the fixed tab bar above the content
     * @param titleHeight height of the fixed tab bar
     */
    fun setTitleHeight(titleHeight: Int) {
        this.titleHeight = titleHeight
    }

    /**
     * Adds anchor views
     * @param views views bound to the tabs
     */
    fun bindAnchorView(vararg views: View) {
        // Appends to earlier bindings; anchor i serves tab i + 1.
        anchorList.addAll(views)
    }

    /**
     * Scrolls to the given tab
     * @param tabPosition tab position
     */
    fun scrollTabPosition(tabPosition: Int) {
        if (currentTabPosition == tabPosition) return
        if (tabPosition == 0) {
            currentTabPosition = 0
            smoothScrollTo(0, 0)
            return
        }

        // Both scroll branches end at the anchor's top minus titleHeight, which places the anchor
        // just under the fixed bar. In the else branch, subtracting scrollY and adding it back
        // cancels out.
        val anchorPosition = tabPosition - 1
        if (anchorList.isNotEmpty() && anchorPosition < anchorList.size) {
            val positionView = anchorList[anchorPosition]
            val top = positionView.top
            if (scrollY > top) {
                scrollTo(0, top - titleHeight) // scroll up
            } else {
                val scrollHeight = anchorList[anchorPosition].top - scrollY - titleHeight
                if (scrollHeight > 0) {
                    scrollTo(0, scrollHeight + scrollY)
                } else {
                    scrollTo(0, top - titleHeight)
                }
            }
        }
        // scrollTo calls onScrollChanged directly, so scrollTab may already have reported a tab
        // before this assignment. The position is set even when no anchor matched.
        currentTabPosition = tabPosition
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercept = true
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX.toInt()
                downY = ev.rawY.toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                moveY = ev.rawY.toInt()
                moveX = ev.rawX.toInt()
                // Leave horizontal drags to the children
                if (abs(moveX - downX) > mTouchSlop) {
                    intercept = false
                }
            }
            MotionEvent.ACTION_UP -> {
                intercept = false
            }
        }
        // Unless a horizontal drag or an up event cleared the flag, NestedScrollView decides as
        // usual.
        return if (intercept) {
            super.onInterceptTouchEvent(ev)
        } else {
            intercept
        }
    }
}
