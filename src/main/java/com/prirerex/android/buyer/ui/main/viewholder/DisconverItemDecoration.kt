package com.prirerex.android.buyer.ui.main.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirerex.android.baselib.util.DisplayUtil

/**
 * Horizontal Discover rows: 12dp before the first and after the last card, 8dp between cards.
 */
class DisconverItemDecoration : RecyclerView.ItemDecoration() {

    private val edgeSpace = DisplayUtil.dpToPx(12f)
    private val space = DisplayUtil.dpToPx(8f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) edgeSpace else 0
        outRect.right = if (position == itemCount - 1) edgeSpace else space
    }
}
