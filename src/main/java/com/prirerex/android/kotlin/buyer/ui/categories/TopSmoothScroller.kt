package com.prirerex.android.kotlin.buyer.ui.categories

import androidx.recyclerview.widget.LinearSmoothScroller

// Scrolls the target item to the start of the list
class TopSmoothScroller(activity: AllCategoriesActivity) : LinearSmoothScroller(activity) {

    /**
     * Both orientations snap to start, so this also works for the horizontal tab row.
     */
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
