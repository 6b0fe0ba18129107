/*
 * A horizontal, non-nested-scrolling strip that previews an order's products through its own
 * adapter. All three constructors lead to the three-argument one, which wires the layout manager
 * and adapter. Callers then push data in with setNewData.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.prirerex.android.kotlin.buyer.model.OrderProductEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.OrderListMoreProductListAdapter

class MoreProductView : RecyclerView {

    private val mOrderListMoreProductListAdapter: OrderListMoreProductListAdapter by lazy {
        OrderListMoreProductListAdapter()
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val mLinearLayoutManager = MyLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        layoutManager = mLinearLayoutManager
        setHasFixedSize(true)
        // Nested scrolling is off, so this strip does not take part in the parent list's scroll
        // handling.
        isNestedScrollingEnabled = false
        adapter = mOrderListMoreProductListAdapter

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)


    // Shows at most the first four products
    fun setNewData(dataList: List<OrderProductEntity>?) {
        // With 6 products this passes subList(0, 4), and with 2 it passes subList(0, 2). A null
        // list passes null to the adapter. subList returns a view of the caller's list, not a
        // copy.
        mOrderListMoreProductListAdapter.setNewData(
            dataList?.subList(
                0, minOf(dataList.size, 4)
            ) as MutableList<OrderProductEntity>?
        )
    }
}
