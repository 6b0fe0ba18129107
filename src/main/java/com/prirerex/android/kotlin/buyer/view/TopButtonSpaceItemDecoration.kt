package com.prirerex.android.kotlin.buyer.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the horizontal row of top buttons (All / Unread / ...): fristItemMerginStart before
 * the first button, lastItemMerginEnd after the last one and entiryMergin between two buttons
 * (all in px).
 */
class TopButtonSpaceItemDecoration(
    private val fristItemMerginStart: Int,
    private val lastItemMerginEnd: Int,
    private val entiryMergin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) fristItemMerginStart else 0
        outRect.right = if (position == lastPosition) lastItemMerginEnd else entiryMergin
    }
}
