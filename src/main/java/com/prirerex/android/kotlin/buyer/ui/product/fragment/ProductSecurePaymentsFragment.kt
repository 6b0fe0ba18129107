/*
 * Shows or hides the secure payments row of a product detail screen from the activity-scoped
 * ProductDetailViewModel. The row starts hidden. Each Product emitted by mProductBasicInfo is
 * checked in setProductInfo, and then the root view is passed to hideOrShowRootView.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailSecurePaymentsBinding
import com.prirerex.android.kotlin.buyer.resp.Product
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel

class ProductSecurePaymentsFragment : KBaseFragment(R.layout.view_product_detail_secure_payments) {

    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
        }
    }

    private val mViewBinding: ViewProductDetailSecurePaymentsBinding by viewBinding2(ViewProductDetailSecurePaymentsBinding::bind)


    override fun initData() {}

    override fun setupView() {
        // Hidden until the first product arrives, so the row does not appear before its rule is
        // checked.
        mViewBinding.root.gone()
    }

    override fun onBindObserve() {
        mViewModel?.mProductBasicInfo?.observe(this) {
            setProductInfo(it)
            mViewModel?.hideOrShowRootView(mViewBinding.root)
        }
    }

    /**
     * The row is hidden only when isDefault() is false for directOrderFlag and either samples are
     * not accepted or the sample unit price is null or empty; every other case shows it, for
     * example a default flag always shows it.
     */
    private fun setProductInfo(it: Product) {
        if (!it.directOrderFlag.isDefault()) {
            if (!it.sampleOrdersAcceptedFlag || !it.sampleOrderUnitPrice.isNotNullEmpty()) {
                mViewBinding.root.gone()
                return
            }
        }
        mViewBinding.root.visible()
    }

    override fun onBindListener() {}

    override fun onNetworkRefresh() {}
}
