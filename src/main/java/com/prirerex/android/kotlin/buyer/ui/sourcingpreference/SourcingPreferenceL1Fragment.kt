/*
 * Shows level-one sourcing categories in a RecyclerView, loaded through
 * SourcingPreferenceViewModel. initData shows a loading indicator and requests the list, and
 * onBindObserve dismisses it and replaces the adapter data when l1CategoryList emits. Item taps
 * are tracked through the view model and passed to a listener the host sets with
 * setOnClickItemCategoryListener, with the position shifted by the header count.
 */
package com.prirerex.android.kotlin.buyer.ui.sourcingpreference

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.initV
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSpl1Binding
import com.prirerex.android.buyer.response.SPCategoryModel
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.adapter.L1SourcingPreferenceAdapter
import com.prirerex.android.kotlin.buyer.ui.sourcingpreference.viewmodel.SourcingPreferenceViewModel

class SourcingPreferenceL1Fragment : KBaseFragment(R.layout.fragment_spl1) {
    private val mViewModel: SourcingPreferenceViewModel by lazy {
        ViewModelProviders.of(this).get(SourcingPreferenceViewModel::class.java)
    }
    private val mViewBinding: FragmentSpl1Binding by viewBinding2 { FragmentSpl1Binding.bind(it) }
    private val mAdapter: L1SourcingPreferenceAdapter by lazy {
        L1SourcingPreferenceAdapter()
    }

    override fun setupView() {
        // The RecyclerView setup is posted to the root view's queue, so it runs later on the main
        // thread rather than inside setupView itself.
        mViewBinding.root.post {
            mViewBinding.spL1RLV.initV(
                MyDividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(drawable(0, 16))
                }
            )
                .setAdapter(mAdapter).apply {
                    // 1dp spacer header above the list
                    mAdapter.addHeaderView(View(GSApplication.getContext()).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            DisplayUtil.dpToPx(1f)
                        )
                    } )
                }
        }
    }

    override fun initData() {
        showLoading()
        mViewModel.getL1CategoryList_2()
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { adapter, _, position ->
            if (position >= 0 && position < adapter.data.size) {
                val categoryModel = adapter.data[position] as SPCategoryModel
                // Tracking receives only whether categoryId holds its default value, not the id
                // itself.
                mViewModel.trackSourcingL1(categoryModel.categoryId.isDefaultValue())
                // The listener gets the data index plus headerLayoutCount: with the one spacer
                // header added in setupView, data index 0 is passed as 1, which is the item's
                // position in the RecyclerView.
                onClickItemCategoryListener?.invoke(mAdapter, categoryModel, position+mAdapter.headerLayoutCount)
            }
        }
    }

    override fun onBindObserve() {
        mViewModel.l1CategoryList.observe(this, Observer {
            dismissLoading()
            // The adapter gets a new mutable copy of the emitted list, so changes the adapter
            // makes don't alter the LiveData's value.
            mAdapter.setNewInstance(it.toMutableList())
        })

    }

    /**
     * Stays null until the host sets it. Taps are still tracked, but no listener is called.
     */
    private var onClickItemCategoryListener : ((L1SourcingPreferenceAdapter,SPCategoryModel,Int)->Unit)?=null
    fun setOnClickItemCategoryListener(listener: (L1SourcingPreferenceAdapter,SPCategoryModel,Int)->Unit){
        onClickItemCategoryListener =listener
    }




    override fun onNetworkRefresh() {

    }

}
