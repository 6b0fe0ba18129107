/*
 * Shows the sample-order policy row on a product detail screen, driven by a ViewModel shared with
 * the host activity. onBindObserve listens to productSamplePolicy. Each emitted Product goes
 * through setData, which shows either a sample price summary or the free-text policy, or hides the
 * row. After that, the ViewModel's hideOrShowRootView receives the root view. Tapping the row
 * opens a dialog with the full policy, but only when setData has made the arrow visible because
 * the text was ellipsized.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.text.TextUtils
import android.view.View
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewProductDetailSamplePolicyBinding
import com.prirerex.android.kotlin.buyer.resp.Product
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import androidx.lifecycle.ViewModelProviders

/**
 *
 * Description: 商品详情-小样店铺政策
 *
 */
class ProductSamplePolicyFragment :
    KBaseFragment(R.layout.view_product_detail_sample_policy) {

    /**
     * Scoped to the activity so sibling detail fragments share one instance; if no activity is
     * attached on first access the lazy value stays null and no observer is registered.
     */
    private val mViewModel: ProductDetailViewModel? by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
        }
    }

    private val mViewBinding: ViewProductDetailSamplePolicyBinding by viewBinding2(ViewProductDetailSamplePolicyBinding::bind)

    /**
     * Last policy text, kept for the dialog; a null policy is passed to the dialog as an empty
     * string.
     */
    private var mContent: String? = ""

    override fun initData() {}

    override fun setupView() {
        mViewBinding.root.setOnClickListener {
            // the arrow is only shown when the policy text is ellipsized
            if (mViewBinding.ivNext.visibility == View.VISIBLE) showTipDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    private fun showTipDialog() {
        val fragment = ProductSamplePolicyDialogFragment.newInstance(mContent ?: "")
        val mFragmentManager = requireActivity().supportFragmentManager
        fragment.show(mFragmentManager, "ProductSamplePolicyDialogFragment")
    }

    override fun onBindObserve() {
        mViewModel?.productSamplePolicy?.observe(this) {
            setData(it)
            mViewModel?.hideOrShowRootView(mViewBinding.root)
        }
    }

    /**
     * Example: available and accepting samples with price "5", single unit "piece", quantities 1
     * and 10 and unit "pieces" gives "$5/piece | 1-10 pieces"; accepting without a price, not
     * available, or not accepting with an empty policy all hide the row.
     */
    private fun setData(it: Product) {
        mContent = it.samplePolicy
        // Reset on every emission so an arrow from earlier, longer text does not carry over.
        mViewBinding.ivNext.gone()
        if (it.sampleAvailabilityFlag) {
            mViewBinding.root.visible()
            if (it.sampleOrdersAcceptedFlag) {
                if (it.sampleOrderUnitPrice.isNotNullEmpty()) {
                    mViewBinding.tvContent.text =
                        "$" + it.sampleOrderUnitPrice + "/" + it.minOrderSingleUnit + " | " + it.sampleOrderMinOrderQuantity + "-" + it.sampleOrderMaxOrderQuantity + " " + it.minOrderUnit
                } else {
                    mViewBinding.root.gone()
                }
            } else {
                if (TextUtils.isEmpty(it.samplePolicy)) {
                    mViewBinding.root.gone()
                } else {
                    mViewBinding.tvContent.text = it.samplePolicy
                    // Delayed so the TextView has laid out the new text; the arrow appears only if
                    // the last line reports ellipsized characters.
                    mViewBinding.tvContent.postDelayed({
                        if (mViewBinding.tvContent.layout.getEllipsisCount(
                                mViewBinding.tvContent.lineCount - 1
                            ) > 0
                        ) {
                            mViewBinding.ivNext.visible()
                        }
                    }, 200)
                }
            }
        } else {
            mViewBinding.root.gone()
        }
    }


    override fun onBindListener() {}

    override fun onNetworkRefresh() {}
}
