/*
 * Turns a RecyclerView into a one-item-at-a-time pager and tells an OnVideoViewPagerListener which
 * page became current and which page left the screen. Attaching to a window registers the manager
 * as its own child attach listener and binds the PagerSnapHelper, so both callbacks depend on
 * onAttachedToWindow running first. Each scroll records its latest delta in mDriftDy or mDriftDx,
 * and a later child detach reads that sign to say which way the page left. When scrolling goes
 * idle, the snapped child is reported as selected.
 */
package com.prirerex.android.buyer.ui.main

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.ext.isNotNull

open class VideoLayoutManager : LinearLayoutManager,
    RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Holds the latest vertical scroll delta. It stays 0 until the first scroll, so a detach
     * before any scroll reports true.
     */
    var mDriftDy = 0
    var mDriftDx = 0
    var mOnVideoViewPagerListener: OnVideoViewPagerListener? = null
    var mPagerSnapHelper: PagerSnapHelper = PagerSnapHelper()

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun onAttachedToWindow(view: RecyclerView?) {
        // Removing first keeps a repeated window attach from registering this listener twice,
        // which would double every page callback.
        view?.removeOnChildAttachStateChangeListener(this)
        view?.addOnChildAttachStateChangeListener(this)
        mPagerSnapHelper.attachToRecyclerView(view)
        super.onAttachedToWindow(view)
    }

    /**
     * Reports a page only while it is the one child laid out (the first layout, or a new data
     * set), always with the last-page flag false. A neighbour that attaches during a swipe is
     * reported by onScrollStateChanged once the scroll settles on it.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        val position = getPosition(view)
        if (isNotNull(mOnVideoViewPagerListener) && childCount == 1) {
            mOnVideoViewPagerListener?.onPageSelected(
                getPosition(view),
                false
            )
        }
    }

    fun setOnVideoViewPagerListener(mOnVideoViewPagerListener: OnVideoViewPagerListener) {
        this.mOnVideoViewPagerListener = mOnVideoViewPagerListener
    }

    override fun onScrollStateChanged(state: Int) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // At rest, the snap helper's target is the current page. It is null when no child is
            // laid out, and then nothing is reported.
            val View = mPagerSnapHelper.findSnapView(this)
            val position = if (View != null) getPosition(View) else null
            if (isNotNull(mOnVideoViewPagerListener) && position != null) {
                // Worked example of the last-page flag: with 5 items, position 4 gives 4 + 1 == 5,
                // so the flag is true.
                mOnVideoViewPagerListener?.onPageSelected(
                    position,
                    getItemCount() == position + 1
                )
            }
        }
        super.onScrollStateChanged(state)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        when (orientation) {
            // The flag is the sign of the most recent delta along the current axis: zero or
            // positive gives true, negative gives false.
            VERTICAL -> if (mDriftDy >= 0) {
                if (isNotNull(mOnVideoViewPagerListener)) {
                    mOnVideoViewPagerListener?.onPageRelease(
                        true,
                        getPosition(view)
                    )
                }
            } else {
                if (isNotNull(mOnVideoViewPagerListener)) {
                    mOnVideoViewPagerListener?.onPageRelease(
                        false,
                        getPosition(view)
                    )
                }
            }
            HORIZONTAL -> if (mDriftDx >= 0) {
                if (isNotNull(mOnVideoViewPagerListener)) {
                    mOnVideoViewPagerListener?.onPageRelease(
                        true,
                        getPosition(view)
                    )
                }
            } else {
                if (isNotNull(mOnVideoViewPagerListener)) {
                    mOnVideoViewPagerListener?.onPageRelease(
                        false,
                        getPosition(view)
                    )
                }
            }
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The delta is stored before delegating, because children recycled inside this same scroll
        // pass detach during the super call and read it.
        mDriftDy = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        mDriftDx = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }
}
