package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout for the small product strips inside an order row: the strip never scrolls itself
 * (it shows at most a few products), so drags and taps go to the row and the list around it.
 */
class MyLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false
}
