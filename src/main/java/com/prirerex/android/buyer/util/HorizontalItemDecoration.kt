/*
 * Sets the spacing around items in a horizontal RecyclerView. The first item gets an optional
 * leading inset and the last item an optional trailing inset. Neighbouring items each give half of
 * spacing to the gap between them, and every item gets the same top and bottom insets. The
 * secondary constructors fill each setting they omit with false or zero.
 */
package com.prirerex.android.buyer.util

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.prirerex.android.baselib.util.DisplayUtil

class HorizontalItemDecoration(
    val isStartLeftSpacing: Boolean,
    val isEndRightSpacing: Boolean,
    val startSpacing: Int,
    val endSpacing: Int,
    val spacing: Int = DisplayUtil.dpToPx(8f),
    val topSpacing: Int,
    val bottomSpacing: Int,
) : RecyclerView.ItemDecoration() {

    /**
     * Only the gap between items. No edge insets, and zero top and bottom.
     */
    constructor(spacing: Int) : this(
        false, false, 0, 0,spacing, 0, 0
    )

    /**
     * Adds an optional leading inset. The trailing flag stays false.
     */
    constructor(isStartLeftSpacing: Boolean, startSpacing: Int, spacing: Int) : this(
        isStartLeftSpacing, false, startSpacing, 0,spacing, 0, 0
    )

    constructor(
        isStartLeftSpacing: Boolean,
        isEndRightSpacing: Boolean,
        startSpacing: Int,
        endSpacing: Int,
        spacing: Int
    ) : this(
        isStartLeftSpacing,
        isEndRightSpacing,
        startSpacing,
        endSpacing,
        spacing, 0, 0
    )

    /**
     * Gap between items plus a top inset on every item.
     */
    constructor(spacing: Int, topSpacing: Int) : this(
        false, false, 0, 0,spacing, topSpacing, 0
    )

    constructor(spacing: Int, topSpacing: Int, bottomSpacing: Int) : this(
        false, false, 0, 0,spacing, topSpacing, bottomSpacing
    )


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Assumes the item's layout params are RecyclerView.LayoutParams, which holds for views
        // the RecyclerView lays out.
        val params = view.layoutParams as RecyclerView.LayoutParams
        val position = params.viewLayoutPosition
        // With an empty adapter this is -1, and with one item it is 0.
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1

        // Position 0 is tested first, so with a single item (lastPosition 0) the first branch
        // handles it. That item gets the leading inset and endSpacing on the right, whatever
        // isEndRightSpacing says.
        when (position) {
            0 -> {
                outRect.left = if (isStartLeftSpacing) {
                    startSpacing
                } else {
                    0
                }
                // 只有一项时右侧使用 endSpacing
                outRect.right = if (lastPosition <= 0) {
                    endSpacing
                } else {
                    // Half the gap goes here and the other half is the next item's left inset. For
                    // example spacing 8 gives 4 + 4 = 8, but an odd spacing of 9 gives 4 + 4 = 8
                    // because of integer division.
                    spacing / 2
                }
                outRect.bottom = bottomSpacing
                outRect.top = topSpacing
            }
            // Reached only when the list has at least two items, since position 0 is matched
            // above.
            lastPosition -> {
                outRect.left = spacing / 2
                outRect.right = if (isEndRightSpacing) {
                    endSpacing
                } else {
                    0
                }
                outRect.bottom = bottomSpacing
                outRect.top = topSpacing
            }
            else -> {
                // Middle items get half the gap on each side.
                setOutRect(outRect)
            }
        }
    }

    private fun setOutRect(outRect: Rect) {

        outRect.left = spacing / 2
        outRect.right = spacing / 2
        outRect.bottom = bottomSpacing
        outRect.top = topSpacing
    }

}
