package com.prirerex.android.buyer.ui.main.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Puts [space] px between neighbouring items, none at the outer edges: between columns and rows
 * of a grid (columns keep equal widths), between items of a horizontal or vertical list.
 */
open class ChoiceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = parent.adapter?.itemCount ?: 0
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> {
                val spanCount = manager.spanCount
                val column = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
                setGridOffsets(outRect, column, spanCount, position >= spanCount, manager.orientation)
            }
            is StaggeredGridLayoutManager -> {
                val spanCount = manager.spanCount
                val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
                setGridOffsets(outRect, column, spanCount, position >= spanCount, manager.orientation)
            }
            is LinearLayoutManager -> {
                val isLast = position == itemCount - 1
                if (manager.orientation == RecyclerView.HORIZONTAL) {
                    outRect.set(0, 0, if (isLast) 0 else space, 0)
                } else {
                    outRect.set(0, 0, 0, if (isLast) 0 else space)
                }
            }
            else -> outRect.set(0, 0, 0, 0)
        }
    }

    private fun setGridOffsets(outRect: Rect, column: Int, spanCount: Int, notFirstLine: Boolean, orientation: Int) {
        val start = column * space / spanCount
        val end = space - (column + 1) * space / spanCount
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, if (notFirstLine) space else 0, end, 0)
        } else {
            outRect.set(if (notFirstLine) space else 0, start, 0, end)
        }
    }
}
