package com.prirerex.android.kotlin.buyer.ui.discover.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirerex.android.baselib.util.DisplayUtil

/**
 * Two-column e-magazine grid: 7.5dp around every card, so with the list's 7.5dp padding the
 * cards sit 15dp apart and 15dp from the edges.
 */
class EMagazineItemDecoration : RecyclerView.ItemDecoration() {

    private val space = DisplayUtil.dpToPx(7.5f)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(space, space, space, space)
    }
}
