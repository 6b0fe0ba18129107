/*
 * RecyclerView that lists every product of an order through a lazily created adapter. Unlike
 * MyOrderListMoreProductView, it does not truncate the list. The shorter constructors chain to the
 * three-argument one, which applies initV and attaches the adapter with nested scrolling off.
 */
package com.prirerex.android.kotlin.buyer.ui.order.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.ext.initV
import com.prirerex.android.kotlin.buyer.ui.adapter.MyOrderProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.order.model.MyOrderListProduct

class SingleProductView : RecyclerView {

    private val productAdapter by lazy { MyOrderProductListAdapter() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initV().apply {
            isNestedScrollingEnabled = false
            adapter = productAdapter
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    fun setNewData(dataList: List<MyOrderListProduct>?) {
        // The list is copied, so later changes to the caller's list do not reach the adapter; null
        // is passed through unchanged.
        productAdapter.setNewInstance(dataList?.toMutableList())
    }
}
