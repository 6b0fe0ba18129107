/*
 * Hosts the product-cost layout but only hides its root in setupView. Its other ODBaseFragment
 * hooks are empty, so no code here shows the view again or binds data to it.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailProductCostBinding

class ODOrderRequestFragment : ODBaseFragment(R.layout.fragment_order_detail_product_cost) {
    private val mViewBinding by viewBinding2(FragmentOrderDetailProductCostBinding::bind)

    override fun setupView() {
        mViewBinding.root.gone()
    }

    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }
}
