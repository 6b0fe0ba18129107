/*
 * Sets item spacing for a StaggeredGridLayoutManager list. The header at position 0 gets no
 * offsets. Other items get a 12dp outer margin on one side and half the gap on the inner side,
 * chosen by whether their span index is even or odd. Every item gets the full gap below it.
 */
package com.prirerex.android.buyer.ui.main.viewholder

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.prirerex.android.baselib.util.DisplayUtil

class DisconverProductVideoItemDecoration(private val space: Int): RecyclerView.ItemDecoration() {

    private val leftRightSpace = DisplayUtil.dpToPx(12f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? BaseQuickAdapter<*, *>
        val headerViewPosition = adapter?.headerLayoutCount ?: 0
        // 如果是头部 ViewHolder，不设置间距
        if (parent.getChildAdapterPosition(view) == 0 && headerViewPosition > 0) {
            outRect[0, 0, 0] = 0
            return
        }

        val layoutManager = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        // Missing staggered layout params count as span 0. For example, with space 20, an
        // even-span item gets left 12dp in px and right 10, and an odd-span item gets left 10 and
        // right 12dp, so the two facing halves add up to a 20 gap.
        if ((layoutManager?.spanIndex ?: 0) % 2 == 0){
            outRect.left = leftRightSpace
            outRect.right = space/2
        } else {
            outRect.left = space/2
            outRect.right = leftRightSpace
        }
        outRect.top = 0
        outRect.bottom = space
    }
}
