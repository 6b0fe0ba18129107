package com.prirerex.android.buyer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.prirerex.android.buyer.databinding.ViewCustomSectionBinding
import com.prirerex.android.buyer.ui.supplier.activity.CommonProfileDetailActivity
import com.prirerex.android.buyer.ui.supplier.adapter.ProductionCapacityAdapter
import com.prirerex.android.kotlin.buyer.resp.CustomSection

/**
 * One custom section of a supplier profile: its title and a horizontal row of its images; a tap
 * opens the section details.
 */
class CustomSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mViewBinding = ViewCustomSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private val mAdapter = ProductionCapacityAdapter()
    private var mCustomSection: CustomSection? = null

    init {
        mViewBinding.rvSection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.rvSection.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, _ -> openDetail() }
        mViewBinding.llCapacity.setOnClickListener { openDetail() }
    }

    fun setInfo(customSection: CustomSection?) {
        mCustomSection = customSection
        mAdapter.setList(customSection?.images ?: emptyList())
    }

    fun setTitle(title: String?) {
        mViewBinding.tvTitle.text = title
    }

    private fun openDetail() {
        mCustomSection?.let {
            CommonProfileDetailActivity.start(context, CommonProfileDetailActivity.ProfileType.CUSTOM_SECTION, it)
        }
    }
}
