/*
 * Shows the product's main export markets as a list, read from the ProductDetailViewModel shared
 * with the host activity. setupView hides the section and attaches the RecyclerView adapter once.
 * Each emission of mProductMainMarketList goes to setShippingInfo, which fills the adapter, and
 * then hideOrShowRootView gets the root view.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailMainExportMarketBinding
import com.prirerex.android.kotlin.buyer.ui.product.apdater.ProductDetailMainMarketListAdapter
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

class ProductDetailMainExportMarketFragment : KBaseFragment(R.layout.view_product_detail_main_export_market) {

    /**
     * Activity-scoped, so it is the same instance other fragments of the host activity get; it is
     * null without an activity, and then the list is not observed.
     */
    private val mViewModel by lazy { activity?.run { ViewModelProviders.of(this)[ProductDetailViewModel::class.java] } }
    private val mViewBinding: ViewProductDetailMainExportMarketBinding by viewBinding2(ViewProductDetailMainExportMarketBinding::bind)
    private val mMainMarketAdapter: ProductDetailMainMarketListAdapter by lazy { ProductDetailMainMarketListAdapter() }

    override fun setupView() {
        mViewBinding.root.gone()
        mViewBinding.rvMainMarket.initV(false).adapter = mMainMarketAdapter
    }

    override fun initData() {
    }

    override fun onBindObserve() {
        mViewModel?.run {
            mProductMainMarketList?.observe(this@ProductDetailMainExportMarketFragment, Observer {
                // A null emission skips the list update, but hideOrShowRootView still runs.
                it?.run {
                    setShippingInfo(this)
                }
                hideOrShowRootView(mViewBinding.root)
            })

        }
    }


    override fun onBindListener() {
    }

    override fun onNetworkRefresh() {

    }

    private fun setShippingInfo(data: List<String>) {
        // An empty list leaves both the adapter contents and the root view unchanged.
        if(data.isNotEmpty()){
            mViewBinding.root.visibility()
            mMainMarketAdapter.setList(data)
        }
    }

}
