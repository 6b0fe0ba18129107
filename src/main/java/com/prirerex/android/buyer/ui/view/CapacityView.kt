package com.prirerex.android.buyer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirerex.android.buyer.databinding.ViewProductCapacityBinding
import com.prirerex.android.buyer.ui.supplier.activity.ProductionCapacityDetailActivity
import com.prirerex.android.buyer.ui.supplier.adapter.ProductionCapacityAdapter
import com.prirerex.android.kotlin.buyer.resp.ProductionCapacity

/**
 * The production capacity block of a supplier profile: a horizontal row of the factories'
 * images; a tap opens the production capacity details.
 */
class CapacityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mViewBinding = ViewProductCapacityBinding.inflate(LayoutInflater.from(context), this, true)
    private val mAdapter = ProductionCapacityAdapter()
    private var mCapacityList: ArrayList<ProductionCapacity> = arrayListOf()

    init {
        mViewBinding.rvCapacity.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvCapacity.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, _ -> openDetail() }
        mViewBinding.llCapacity.setOnClickListener { openDetail() }
    }

    fun setInfo(list: List<ProductionCapacity>?) {
        mCapacityList = ArrayList(list ?: emptyList())
        mAdapter.setList(mCapacityList.flatMap { it.images ?: emptyList() })
    }

    private fun openDetail() {
        if (mCapacityList.isNotEmpty()) {
            ProductionCapacityDetailActivity.start(context, mCapacityList)
        }
    }
}
