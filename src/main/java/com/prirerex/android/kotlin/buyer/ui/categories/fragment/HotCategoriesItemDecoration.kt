package com.prirerex.android.kotlin.buyer.ui.categories.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirerex.android.baselib.util.DisplayUtil

/**
 * Spacing of the horizontal hot-categories row: 8 dp between cards, none before the first.
 */
class HotCategoriesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position > 0) DisplayUtil.dpToPx(8f) else 0
    }
}
