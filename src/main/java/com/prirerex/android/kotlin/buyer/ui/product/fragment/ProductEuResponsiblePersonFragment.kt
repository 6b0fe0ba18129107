/*
 * Shows a product-detail row only when the activity-scoped ProductDetailViewModel publishes EU
 * responsible-person data with a non-empty respPersonList. The row starts hidden in setupView, and
 * the observer in onBindObserve shows or hides it on each emission. A tap on the row opens
 * ProductEuResponsiblePersonDialogFragment with that list.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailEuResponsiblePersonBinding
import com.prirerex.android.kotlin.buyer.resp.RespPersonListItem
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

/**
 * description : 【欧盟】负责任人信息
 */
class ProductEuResponsiblePersonFragment :
    KBaseFragment(R.layout.view_product_detail_eu_responsible_person) {

    private val mViewBinding: ViewProductDetailEuResponsiblePersonBinding by viewBinding2(
        ViewProductDetailEuResponsiblePersonBinding::bind
    )
    /**
     * Resolved once, on first access, from the host activity's ViewModel store, so fragments of
     * the same activity share one instance; it is null if no activity is attached at that moment.
     */
    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProductDetailViewModel::class.java)
        }
    }

    override fun onNetworkRefresh() {

    }

    override fun initData() {

    }

    override fun setupView() {
        // The row stays hidden until the observer sees at least one person.
        mViewBinding.root.gone()
    }

    override fun onBindObserve() {
        // Each emission replaces the click listener, so a tap always opens the list from the most
        // recent data.
        mViewModel?.productEuResponsible?.observe(this) { data ->
            if (!data?.respPersonList.isNullOrEmpty()) {
                mViewBinding.root.visible()
                mViewBinding.root.setOnClickListener(SingleClickListener {
                    data?.respPersonList?.let { box ->
                        showTipDialog(box)
                    }
                })
            } else {
                mViewBinding.root.gone()
            }
        }
    }

    override fun onBindListener() {

    }

    /**
     * 显示提示弹窗
     */
    private fun showTipDialog(data: ArrayList<RespPersonListItem>) {
        // The tag names the dialog inside the activity's fragment manager.
        val pathFragment = ProductEuResponsiblePersonDialogFragment.newInstance(data)
        pathFragment.show(requireActivity().supportFragmentManager,
            "ProductEuResponsiblePersonDialogFragment")
    }


}
