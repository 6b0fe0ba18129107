/*
 * Horizontal RecyclerView that shows a truncated product list inside an order row, with nested
 * scrolling off. The shorter constructors chain to the three-argument one, which installs the
 * layout manager and adapter. setNewData then replaces the adapter's contents.
 */
package com.prirerex.android.kotlin.buyer.ui.order.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prirerex.android.kotlin.buyer.ui.adapter.MyOrderListMoreProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.order.MyLinearLayoutManager
import com.prirerex.android.kotlin.buyer.ui.order.model.MyOrderListProduct
import kotlin.math.min

class MyOrderListMoreProductView : RecyclerView {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)


    /**
     * Lazy, so it is created when the three-argument constructor first assigns it as the adapter.
     */
    private val mOrderListMoreProductListAdapter by lazy { MyOrderListMoreProductListAdapter() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        layoutManager = MyLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        setHasFixedSize(true)
        isNestedScrollingEnabled = false
        adapter = mOrderListMoreProductListAdapter
    }

    // Shows at most the first four products
    fun setNewData(dataList: List<MyOrderListProduct>?) {
        // Six products keep indices 0 to 3, two products keep both, and null stays null. subList
        // is only a view, so toMutableList copies it before the adapter receives it.
        val data = dataList?.subList(0, min(dataList.size, 4))
        mOrderListMoreProductListAdapter.setNewInstance(data?.toMutableList())
    }

}
